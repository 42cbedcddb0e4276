package com.vivo.mobilead.manager;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the vivo ad SDK. init answers on the main looper, succeeding for a media id. */
public class VivoAdManager {

    private static VivoAdManager _instance = null;
    private Context context;

    public static VivoAdManager getInstance() {
        if (_instance == null) {
            _instance = new VivoAdManager();
        }
        return _instance;
    }

    public void init(final Application application, final String mediaId, final VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(mediaId)) {
                callback.failed(new VivoAdError(3, "empty media id"));
            } else {
                context = application;
                callback.suceess();
            }
        });
    }

    public Context getContext() {
        return context;
    }
}
