package com.vivo.mobilead.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.UnifiedAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the vivo splash ad: a cover until closed, tapped (a click) or dismissed. */
public class VivoSplashAd extends UnifiedAd<SplashAdListener> {

    public static final long DISPLAY_MS = 3000;

    private final Activity activity;
    private View cover;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        super(params, listener);
        this.activity = activity;
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onNoAD(new AdError(params.positionId, error.getCode(), error.getMsg()));
    }

    @Override
    protected void onLoaded(Context context) {
        cover = placeholder(activity, "AD " + ((SplashAdParams) params).text, 0xFFE65100);
        cover.setOnClickListener(v -> {
            close();
            listener.onADClicked();
        });
        activity.addContentView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (cover.getVisibility() == View.VISIBLE) {
                close();
                listener.onADDismissed();
            }
        }, DISPLAY_MS);
    }

    public void close() {
        if (cover != null) {
            cover.setVisibility(View.GONE);
        }
    }
}
