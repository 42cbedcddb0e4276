package com.jalvitia.cocosxxl;

/**
 * Both permission names begin with the application id com.brivonex.hbzz.vivo.
 */
public final class Manifest {
  public static final class permission {
    public static final String KW_SDK_BROADCAST = "com.brivonex.hbzz.vivo.permission.KW_SDK_BROADCAST";

    public static final String TT_PANGOLIN = "com.brivonex.hbzz.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
