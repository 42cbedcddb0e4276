/*
 * Ids that the vivo classes pass to AdParams.Builder: VBannerBottom reloads with BANNERID, VInter
 * uses InterID, VInterVideo uses InterVideoID and VIncentiveVideo uses VideoID.
 */
package com.brivonex.vivo;

/**
 * The app's vivo ids: placeholders for the app's own.
 */
public class IDDefine {
    public static final String APPID = "vivo-app-id";
    public static final String MediaID = "vivo-media-id";
    public static final String SplashID = "vivo-splash-id";
    public static final String BANNERID = "vivo-banner-id";
    public static final String InterID = "vivo-inter-id";
    public static final String InterVideoID = "vivo-inter-video-id";
    public static final String VideoID = "vivo-video-id";
    public static final String NativeID = "vivo-native-id";
}
