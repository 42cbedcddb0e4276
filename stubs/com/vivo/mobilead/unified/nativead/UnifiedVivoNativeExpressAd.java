package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedAd;

/** Stand-in for the vivo ad SDK's native express ad: a placeholder view. */
public class UnifiedVivoNativeExpressAd extends UnifiedAd<UnifiedVivoNativeExpressAd.Listener> {

    public interface Listener extends UnifiedAd.Listener {
        void onAdReady(View view);
    }

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, Listener listener) {
        super(params, listener);
    }

    @Override
    protected void onLoaded(Context context) {
        listener.onAdReady(placeholder(context, "AD", 0xFF2E7D32));
    }
}
