/*
 * Keeps one banner pinned to the bottom. showBanner2 reveals a banner already loaded for the same
 * Activity; otherwise loadBanner2 hides the container, drops the old view and ad, and starts a new
 * request that the callbacks here answer. onAdReady adds the view but shows it only while isShow
 * holds, so a hideBanner2 during a load wins. Failures retry twice, a second apart, and a close
 * reloads at once.
 */
package com.brivonex.vivo;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Single bottom banner for the whole app: VBanner's flow in its own container, kept at the bottom
 * of a FrameLayout parent.
 */
public class VBannerBottom implements UnifiedVivoBannerAdListener {

    public String TAG = "luck";
    private ViewGroup viewContainer;
    /**
     * Retry budget: onAdFailed retries while count is at most 2, so starting from 1 it retries at
     * 1 and 2 and stops at 3; only showBanner2 resets it, so reloads after a close draw on
     * whatever is left.
     */
    private int count = 1;
    private boolean isShow = true;
    public static Activity mActivity;
    UnifiedVivoBannerAd mUnifiedVivoBannerAd;
    private static VBannerBottom _instance = null;
    private View bannerView;

    public static VBannerBottom getInstance() {
        if (_instance == null) {
            _instance = new VBannerBottom();
        }
        return _instance;
    }

    public void loadBanner2(ViewGroup vg, Activity activity, String adId) {
        Log.d(TAG, "loadBanner2: ");
        viewContainer = vg;
        mActivity = activity;
        viewContainer.bringToFront();
        viewContainer.setVisibility(View.GONE);
        // Keeps the container to one ad view once onAdReady adds the next one; bannerView itself
        // stays set.
        if (bannerView != null) {
            viewContainer.removeView(bannerView);
        }
        // Gravity params only fit a FrameLayout parent; under any other parent the container keeps
        // its own params.
        if (viewContainer.getParent() instanceof FrameLayout) {
            viewContainer.setLayoutParams(new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        }
        AdParams.Builder adParamsBuilder = new AdParams.Builder(adId);
        adParamsBuilder.setRefreshIntervalSeconds(30);
        if (mUnifiedVivoBannerAd != null) {
            mUnifiedVivoBannerAd.destroy();
        }
        mUnifiedVivoBannerAd = new UnifiedVivoBannerAd(mActivity, adParamsBuilder.build(), this);
        mUnifiedVivoBannerAd.loadAd();
    }

    /**
     * With a new Activity, the stored container and view are replaced by vg and null, which forces
     * a load; with the same Activity, vg is ignored and the stored container is used.
     */
    public void showBanner2(ViewGroup vg, Activity activity) {
        count = 1;
        isShow = true;
        if (mActivity != activity) {
            mActivity = activity;
            viewContainer = vg;
            bannerView = null;
        }
        if (bannerView != null) {
            viewContainer.setVisibility(View.VISIBLE);
        } else {
            loadBanner2(viewContainer, mActivity, IDDefine.BANNERID);
        }
    }

    public void hideBanner2() {
        isShow = false;
        if (bannerView != null) {
            viewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "onBanner2AdShow");
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.d(TAG, "onBanner2AdFailed: " + error);
        if (count <= 2) {
            count += 1;
            // new Handler() binds to the calling thread's Looper; the retry runs there 1000 ms
            // later, into the stored container.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadBanner2(viewContainer, mActivity, IDDefine.BANNERID);
                }
            }, 1000);
        }
    }

    @Override
    public void onAdReady(View view) {
        bannerView = view;
        viewContainer.addView(bannerView);
        if (isShow) {
            viewContainer.setVisibility(View.VISIBLE);
        }
        Log.d(TAG, "onBanner2AdReady");
    }

    @Override
    public void onAdClose() {
        Log.d(TAG, "onBanner2AdClose");
        loadBanner2(viewContainer, mActivity, IDDefine.BANNERID);
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "onBanner2AdClick");
    }
}
