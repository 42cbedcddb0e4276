package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedAd;

/** Stand-in for the vivo ad SDK's interstitial: a dialog over the activity; closing it closes the ad. */
public class UnifiedVivoInterstitialAd extends UnifiedAd<UnifiedVivoInterstitialAd.Listener> {

    public interface Listener extends UnifiedAd.Listener {
        void onAdReady();

        void onAdClose();
    }

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, Listener listener) {
        super(params, listener);
    }

    @Override
    protected void onLoaded(Context context) {
        listener.onAdReady();
    }

    public void showAd(Activity activity) {
        new AlertDialog.Builder(activity)
                .setView(placeholder(activity, "AD", 0xFF6A1B9A))
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> onClose())
                .show();
    }

    protected void onClose() {
        listener.onAdClose();
    }
}
