package com.jalvitia.cocosxxl;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.brivonex.hbzz.vivo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivo_hbzz";
  public static final int VERSION_CODE = 100004;
  public static final String VERSION_NAME = "1.00.004";
}
