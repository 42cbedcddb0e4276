package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

/** Stand-in for the vivo ad SDK's reward video: shown as a dialog, it rewards when closed. */
public class UnifiedVivoRewardVideoAd extends UnifiedVivoInterstitialAd {

    public interface Listener extends UnifiedVivoInterstitialAd.Listener {
        void onRewardVerify();
    }

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, Listener listener) {
        super(activity, params, listener);
    }

    @Override
    protected void onClose() {
        ((Listener) listener).onRewardVerify();
        super.onClose();
    }
}
