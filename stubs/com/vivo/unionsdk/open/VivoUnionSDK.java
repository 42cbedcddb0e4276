package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the vivo account SDK (a sign-in service). login needs an activity and the app id
 * given to initSdk; real-name info answers later from that login (a logged-in player is an adult).
 */
public class VivoUnionSDK {

    private static String appId;
    private static boolean loggedIn = false;

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
        loggedIn = false;
    }

    public static void login(Activity activity) {
        loggedIn = activity != null && !TextUtils.isEmpty(appId);
    }

    public static void getRealNameInfo(Activity activity, final VivoRealNameInfoCallback callback) {
        final boolean answer = loggedIn;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer) {
                callback.onGetRealNameInfoSucc(true, 18);
            } else {
                callback.onGetRealNameInfoFailed();
            }
        });
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
