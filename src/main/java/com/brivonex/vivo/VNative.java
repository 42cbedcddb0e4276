/*
 * showNative reveals the container when the current ad view already sits in vg; otherwise
 * loadNative hides it, detaches the old view from whatever parent holds it, destroys the old ad
 * and requests a new one. onAdReady puts the view into the latest container and shows it only
 * while isShow holds. hideNative just hides, leaving the view in place for a quick show.
 */
package com.brivonex.vivo;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;

/** Single native ad for the whole app: one container, at most one ad view, hidden until ready. */
public class VNative implements UnifiedVivoNativeExpressAd.Listener {

    public String TAG = "luck";
    private ViewGroup viewContainer;
    private boolean isShow = false;
    public static Activity mActivity;
    UnifiedVivoNativeExpressAd mNativeAd;
    private static VNative _instance = null;
    private View nativeView;

    public static VNative getInstance() {
        if (_instance == null) {
            _instance = new VNative();
        }
        return _instance;
    }

    public void loadNative(ViewGroup vg, Activity activity, String adId) {
        Log.d(TAG, "loadNative: ");
        viewContainer = vg;
        mActivity = activity;
        viewContainer.setVisibility(View.GONE);
        // The old view may sit in a container other than vg, so it is removed from its actual
        // parent.
        if (nativeView != null && nativeView.getParent() != null) {
            ((ViewGroup) nativeView.getParent()).removeView(nativeView);
        }
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        mNativeAd = new UnifiedVivoNativeExpressAd(mActivity, new AdParams.Builder(adId).build(), this);
        mNativeAd.loadAd();
    }

    public void showNative(ViewGroup vg, Activity activity, String adId) {
        isShow = true;
        // Parents are compared, so a different vg forces a load there, and adId matters only on
        // that path.
        if (nativeView != null && nativeView.getParent() == vg) {
            vg.setVisibility(View.VISIBLE);
        } else {
            loadNative(vg, activity, adId);
        }
    }

    public void hideNative() {
        isShow = false;
        if (viewContainer != null) {
            viewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdReady(View view) {
        Log.d(TAG, "onNativeAdReady");
        nativeView = view;
        viewContainer.addView(nativeView);
        if (isShow) {
            viewContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        // No retry; the container stays GONE from loadNative.
        Log.d(TAG, "onNativeAdFailed: " + error);
    }
}
