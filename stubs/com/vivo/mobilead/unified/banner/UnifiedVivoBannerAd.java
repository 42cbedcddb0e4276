package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedAd;

/** Stand-in for the vivo ad SDK's banner: a placeholder view; a tap on it closes the ad. */
public class UnifiedVivoBannerAd extends UnifiedAd<UnifiedVivoBannerAdListener> {

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(params, listener);
    }

    @Override
    protected void onLoaded(Context context) {
        View view = placeholder(context, "AD ×", 0xFF1565C0);
        view.setOnClickListener(v -> listener.onAdClose());
        listener.onAdReady(view);
        listener.onAdShow();
    }
}
