package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Stand-in base of the vivo ad SDK's ads, answered on the main looper: failed before init or for
 * an empty position id, else with the ad; not at all once destroyed.
 */
public abstract class UnifiedAd<L> {

    public interface Listener {
        void onAdFailed(VivoAdError error);
    }

    protected final AdParams params;
    protected final L listener;
    private boolean destroyed = false;

    protected UnifiedAd(AdParams params, L listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = VivoAdManager.getInstance().getContext();
            if (destroyed) {
                return;
            } else if (context == null) {
                onFailed(new VivoAdError(1, "ad SDK not initialised"));
            } else if (TextUtils.isEmpty(params.positionId)) {
                onFailed(new VivoAdError(2, "empty position id"));
            } else {
                onLoaded(context);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    protected void onFailed(VivoAdError error) {
        ((Listener) listener).onAdFailed(error);
    }

    protected abstract void onLoaded(Context context);

    protected TextView placeholder(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setPadding(120, 30, 120, 30);
        return view;
    }
}
