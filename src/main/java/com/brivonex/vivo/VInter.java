/*
 * Interstitial kept one ahead: onAdReady marks a loaded ad ready, showInter plays it, and
 * onAdClose loads the next. The constructor's id is used for every load, which lets VInterVideo
 * reuse this flow with its own unit.
 */
package com.brivonex.vivo;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

/** Single interstitial for the whole app. A show with none ready loads one and shows it. */
public class VInter implements UnifiedVivoInterstitialAd.Listener {

    public String TAG = "luck";
    private boolean isReady = false;
    private boolean isShow = false;
    private Activity mActivity;
    private final String adId;
    UnifiedVivoInterstitialAd mInterstitialAd;
    private static VInter _instance = null;

    VInter(String adId) {
        this.adId = adId;
    }

    public static VInter getInstance() {
        if (_instance == null) {
            _instance = new VInter(IDDefine.InterID);
        }
        return _instance;
    }

    public void loadInter(Activity activity) {
        Log.d(TAG, "loadInter: ");
        mActivity = activity;
        isReady = false;
        mInterstitialAd = new UnifiedVivoInterstitialAd(mActivity, new AdParams.Builder(adId).build(), this);
        mInterstitialAd.loadAd();
    }

    public void showInter(Activity activity) {
        mActivity = activity;
        // Traced: with nothing ready, isShow becomes true and a load starts; onAdReady then calls
        // back in, now ready, which clears isShow and shows the ad.
        isShow = !isReady;
        if (isReady) {
            isReady = false;
            mInterstitialAd.showAd(mActivity);
        } else {
            loadInter(mActivity);
        }
    }

    @Override
    public void onAdReady() {
        Log.d(TAG, "onInterAdReady");
        isReady = true;
        if (isShow) {
            showInter(mActivity);
        }
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        // A failed load starts no retry and leaves isShow set; the next showInter loads again.
        Log.d(TAG, "onInterAdFailed: " + error);
    }

    @Override
    public void onAdClose() {
        Log.d(TAG, "onInterAdClose");
        // isShow is false after any show, so this preload waits for a showInter.
        loadInter(mActivity);
    }
}
