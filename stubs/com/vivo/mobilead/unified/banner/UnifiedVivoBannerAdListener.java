package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.UnifiedAd;

/** Stand-in for the vivo ad SDK's banner callbacks. */
public interface UnifiedVivoBannerAdListener extends UnifiedAd.Listener {
    void onAdReady(View view);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
