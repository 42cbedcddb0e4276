/*
 * Reward video kept one ahead: onAdReady marks a loaded ad ready, showVideo plays it and keeps cb,
 * onRewardVerify marks the reward, and onAdClose answers cb and loads again. A show with nothing
 * ready answers false at once and only starts a load, so the caller has to ask again later.
 */
package com.brivonex.vivo;

import android.app.Activity;
import android.util.Log;

import com.brivonex.commonlib.LLWApi;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

/**
 * Single reward video for the whole app. When a shown one closes, cb learns whether the reward was
 * earned and the next one is loaded.
 */
public class VIncentiveVideo implements UnifiedVivoRewardVideoAd.Listener {

    public String TAG = "luck";
    private boolean isReady = false;
    /**
     * Reset at each show, so an earlier video's reward can't carry over.
     */
    private boolean isReward = false;
    private LLWApi.LLWCallback mCallback;
    public static Activity mActivity;
    UnifiedVivoRewardVideoAd mRewardVideoAd;
    private static VIncentiveVideo _instance = null;

    public static VIncentiveVideo getInstance() {
        if (_instance == null) {
            _instance = new VIncentiveVideo();
        }
        return _instance;
    }

    public void loadVideo(Activity activity) {
        Log.d(TAG, "loadVideo: ");
        mActivity = activity;
        isReady = false;
        mRewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity, new AdParams.Builder(IDDefine.VideoID).build(), this);
        mRewardVideoAd.loadAd();
    }

    public void showVideo(LLWApi.LLWCallback cb, Activity activity) {
        mActivity = activity;
        if (isReady) {
            isReady = false;
            isReward = false;
            mCallback = cb;
            mRewardVideoAd.showAd(mActivity);
        } else {
            // The load started here serves only a later call; a failed load starts nothing, so the
            // next show triggers it again.
            cb.onResult(false, "video not ready");
            loadVideo(mActivity);
        }
    }

    @Override
    public void onAdReady() {
        Log.d(TAG, "onVideoAdReady");
        isReady = true;
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.d(TAG, "onVideoAdFailed: " + error);
    }

    @Override
    public void onRewardVerify() {
        Log.d(TAG, "onRewardVerify");
        isReward = true;
    }

    @Override
    public void onAdClose() {
        Log.d(TAG, "onVideoAdClose");
        // False when onRewardVerify never fired between show and close.
        mCallback.onResult(isReward, "");
        loadVideo(mActivity);
    }
}
