package com.brivonex.vivo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.brivonex.utils.AppUtils;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Single top banner for the whole app. It keeps one container and at most one ad view, placed
 * below the screen centre by margin.
 */
public class VBanner implements UnifiedVivoBannerAdListener {

    public String TAG = "luck";
    private ViewGroup viewContainer;
    private float screenHeight;
    private float screenWidth;
    /**
     * Failure counter. Starting from 1, onAdFailed retries while it is at most 2, so a show gets
     * one load plus two retries.
     */
    private int count = 1;
    private boolean isReady = false;
    private boolean isShow = true;
    public static Activity mActivity;
    UnifiedVivoBannerAd mUnifiedVivoBannerAd;
    private static VBanner _instance = null;
    private View bannerView;


    public static VBanner getInstance() {

        if (_instance == null) {
            _instance = new VBanner();
        }
        return _instance;
    }

    /**
     * The container stays hidden and the previous ad view is removed until onAdReady adds the new
     * one. Screen size is read here, and the margin code later divides by it.
     */
    public void loadBanner(ViewGroup vg, Activity activity, String adId) {
        Log.d(TAG, "loadBanner: ");
        viewContainer = vg;
        mActivity = activity;
        viewContainer.bringToFront();
        viewContainer.setVisibility(View.GONE);
        if (bannerView != null) {
            viewContainer.removeView(bannerView);
        }
        AdParams.Builder adParamsBuilder = new AdParams.Builder(adId);
        // The SDK refreshes the banner itself every 30 seconds.
        adParamsBuilder.setRefreshIntervalSeconds(30);
        if (mUnifiedVivoBannerAd != null) {
            mUnifiedVivoBannerAd.destroy();
        }
        mUnifiedVivoBannerAd = new UnifiedVivoBannerAd(mActivity, adParamsBuilder.build(), this);
        mUnifiedVivoBannerAd.loadAd();
        this.screenHeight = AppUtils.getInstance().getScreenSize(mActivity, 1);
        this.screenWidth = AppUtils.getInstance().getScreenSize(mActivity, 0);

    }

    public void showBanner(ViewGroup vg, Activity activity) {
        count = 1;
        isShow = true;
        // A new activity brings its own container, so the banner is loaded into it anew.
        if (mActivity != activity) {
            mActivity = activity;
            viewContainer = vg;
            bannerView = null;
        }
        if (viewContainer.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Height over width above 17/9 uses factor 0.83, else 0.77. The 1.78/ratio term
            // cancels height, so margin is about height/2 + 0.739*width, or height/2 +
            // 0.685*width. For 1080x2340 that gives 1170 + 797 = 1967; for 1080x1920 it gives 960
            // + 740 = 1700.
            if (screenHeight / screenWidth > 1.8888888888888888) {
                int h = (int) (screenHeight * 0.5);
                int margin = (int) (h + screenHeight / 2.0f * 0.83 * (1.78 / (screenHeight / screenWidth)));
                params.setMargins(0, margin, 0, 0);
            } else {
                int h = (int) (screenHeight * 0.5);
                int margin = (int) (h + screenHeight / 2.0f * 0.77 * (1.78 / (screenHeight / screenWidth)));
                params.setMargins(0, margin, 0, 0);
            }

            viewContainer.setLayoutParams(params);
        }
        // Only RelativeLayout and FrameLayout parents are repositioned. Any other parent keeps its
        // own layout params.
        if (viewContainer.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            //参数是左上右下，分别用于设置margin.
            if (screenHeight / screenWidth > 1.8888888888888888) {
                int h = (int) (screenHeight * 0.5);
                int margin = (int) (h + screenHeight / 2.0f * 0.83 * (1.78 / (screenHeight / screenWidth)));
                params.setMargins(0, margin, 0, 0);
            } else {
                int h = (int) (screenHeight * 0.5);
                int margin = (int) (h + screenHeight / 2.0f * 0.77 * (1.78 / (screenHeight / screenWidth)));
                params.setMargins(0, margin, 0, 0);
            }

            viewContainer.setLayoutParams(params);
        }
        Log.d(TAG, "showBanner: " + screenHeight + screenWidth);
        // With a view already received, just reveal it. Otherwise load, and onAdReady reveals it
        // if isShow still holds.
        if (bannerView != null) {
            viewContainer.setVisibility(View.VISIBLE);
        } else {
            loadBanner(viewContainer, mActivity, IDDefine.BANNERID);
        }
    }

    public void hideBanner() {
        Log.d(TAG, "hideBanner:");
        // Clearing isShow also stops a load still in flight from revealing the banner in
        // onAdReady.
        isShow = false;
        if (bannerView != null) {
            viewContainer.setVisibility(View.GONE);
        }
    }

    public int dip2px(Context context, float dpValue) {
        //屏幕密度
        float density = mActivity.getResources().getDisplayMetrics().density;
        //转换出来的值加0.5f是因为转换后的值可能是小数，而int值自动向下取值会丢失一部分数值，加上0.5重新调整
        return (int) (dpValue * density + 0.5f);
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "onBannerAdShow:广告展示");
    }


    @Override
    public void onAdFailed(VivoAdError error) {
        String msg = error.getCode() + "---" + error.getMsg() + "---" + IDDefine.BANNERID;
        Log.d(TAG, "onBannerAdFailed: " + msg);
        if (count <= 2) {
            count += 1;
            // Retry after one second with the same container and activity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadBanner(viewContainer, mActivity, IDDefine.BANNERID);
                }
            }, 1000);
        }
    }

    @Override
    public void onAdReady(View view) {
        bannerView = view;
        // loadBanner removes the previous view before each request, so the container holds one ad
        // view at a time.
        viewContainer.addView(bannerView);
        isReady = true;
        // Positioned and shown only if showBanner was the last call, not hideBanner.
        if (isShow) {
            if (viewContainer.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                if (screenHeight / screenWidth > 1.8888888888888888) {
                    int h = (int) (screenHeight * 0.5);
                    int margin = (int) (h + screenHeight / 2.0f * 0.83 * (1.78 / (screenHeight / screenWidth)));
                    params.setMargins(0, margin, 0, 0);
                } else {
                    int h = (int) (screenHeight * 0.5);
                    int margin = (int) (h + screenHeight / 2.0f * 0.77 * (1.78 / (screenHeight / screenWidth)));
                    params.setMargins(0, margin, 0, 0);
                }

                viewContainer.setLayoutParams(params);
            }
            if (viewContainer.getParent() instanceof FrameLayout) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                //参数是左上右下，分别用于设置margin.
                if (screenHeight / screenWidth > 1.8888888888888888) {
                    int h = (int) (screenHeight * 0.5);
                    int margin = (int) (h + screenHeight / 2.0f * 0.83 * (1.78 / (screenHeight / screenWidth)));
                    params.setMargins(0, margin, 0, 0);
                } else {
                    int h = (int) (screenHeight * 0.5);
                    int margin = (int) (h + screenHeight / 2.0f * 0.77 * (1.78 / (screenHeight / screenWidth)));
                    params.setMargins(0, margin, 0, 0);
                }

                viewContainer.setLayoutParams(params);
            }
            viewContainer.setVisibility(View.VISIBLE);
        }
        Log.d(TAG, "onBannerAdReady:广告准备");
    }

    @Override
    public void onAdClose() {
        Log.d(TAG, "onBannerAdClose: 广告关闭");
        // Closing requests a fresh banner. The container stays hidden until it is ready, and the
        // retry counter is not reset.
        loadBanner(viewContainer, mActivity, IDDefine.BANNERID);
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "onBannerAdClick:广告点击");
    }


}
