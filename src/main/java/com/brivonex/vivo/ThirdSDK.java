package com.brivonex.vivo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.brivonex.base.AccountSDK;
import com.brivonex.base.AdSDK;
import com.brivonex.base.BaseSDK;
import com.brivonex.commonlib.LLWApi;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Single bridge from the base SDK interfaces to the vivo ad and account SDKs. Payment, share,
 * permission and lifecycle hooks are left empty.
 */
public class ThirdSDK implements BaseSDK, AdSDK, AccountSDK {

    public String TAG = "luck";
    private String mUid = "";
    //是否初始化成功
    private boolean isSuccess = false;
    private static ThirdSDK _instance = null;
    /**
     * Stored by init and passed to every ad and account call, so init must run before any show or
     * load.
     */
    public static Activity mActivity;
    private ViewGroup mBannerView;
    private ViewGroup mNativeView;
    private ViewGroup mBannerViewBottom;
    private VInitCallback mInitCallback;

    /**
     * Created lazily on first call. One instance serves all three interfaces.
     */
    public static ThirdSDK getInstance() {
        if (_instance == null) {
            _instance = new ThirdSDK();
        }
        return _instance;
    }

    @Override
    public void doPay(LLWApi.LLWCallback cb) {

    }

    @Override
    public void doShare(String url) {

    }


    @Override
    public void responseNative(String data) {

    }

    @Override
    public void doLogin(LLWApi.LLWCallback cb) {
        VivoUnionSDK.getRealNameInfo(mActivity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                cb.onResult(true, isRealName + "," + age);
            }

            @Override
            public void onGetRealNameInfoFailed() {
                cb.onResult(false, "");
            }
        });
    }

    @Override
    public void init(Context context) {
        boolean waiting = isSuccess && mActivity == null;
        mActivity = (Activity) context;
        if (waiting) {
            mInitCallback.suceess();
        }
    }

    /**
     * Only remembers the container. The banner is requested when ad SDK init succeeds, so
     * containers registered after that are not loaded from here.
     */
    public void loadBanner(ViewGroup vg, String adId) {
        mBannerView = vg;
    }

    public void loadBannerBottom(ViewGroup vg, String adId) {
        mBannerViewBottom = vg;
    }

    public void loadNative(ViewGroup vg, String adId) {
        mNativeView = vg;
    }

    @Override
    public void showBanner(ViewGroup vg, String adId) {
        VBanner.getInstance().showBanner(vg, mActivity);
    }

    public void showBanner2(LLWApi.LLWCallback cb, ViewGroup vg, String adId) {
        VBannerBottom.getInstance().showBanner2(vg, mActivity);
    }


    @Override
    public void hideBanner() {
        VBanner.getInstance().hideBanner();
    }

    public void hideBanner2() {
        VBannerBottom.getInstance().hideBanner2();
    }


    /**
     * adId is not passed on. The ad classes get only the activity.
     */
    @Override
    public void showInter(String adId) {
        VInter.getInstance().showInter(mActivity);
    }

    @Override
    public void showVideo(LLWApi.LLWCallback cb, String adId) {
        VIncentiveVideo.getInstance().showVideo(cb, mActivity);
    }


    @Override
    public void showNative(LLWApi.LLWCallback cb, ViewGroup vg, String adId) {
        // Native is the only show call that forwards adId.
        VNative.getInstance().showNative(vg, mActivity, adId);
    }

    @Override
    public void hideNative() {
        VNative.getInstance().hideNative();
    }

    @Override
    public void showFullScreen(LLWApi.LLWCallback cb, String adId) {
        VInterVideo.getInstance().showInterVideo(mActivity);
    }

    @Override
    public void showSplash() {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }


    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void appOnCreate(Application application) {

        // Init is asynchronous. Login, reward video and interstitial preloads, and the banner and
        // native loads for containers stored earlier all wait for success and the first activity's
        // init. On failure nothing is loaded and isSuccess stays false.
        VivoAdManager.getInstance().init(application, IDDefine.MediaID, mInitCallback = new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
                isSuccess = true;
                if (mActivity == null) {
                    return;
                }
                VivoUnionSDK.login(mActivity);
                VIncentiveVideo.getInstance().loadVideo(mActivity);
                if (mBannerView != null) {
                    VBanner.getInstance().loadBanner(mBannerView, mActivity, IDDefine.BANNERID);
                }
                if (mNativeView != null) {
                    VNative.getInstance().loadNative(mNativeView, mActivity, IDDefine.NativeID);
                }
                if (mBannerViewBottom != null) {
                    // The bottom banner uses the same unit id as the top banner.
                    VBannerBottom.getInstance().loadBanner2(mBannerViewBottom, mActivity, IDDefine.BANNERID);
                }
                VInter.getInstance().loadInter(mActivity);
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });
        //关闭日志输出
        VOpenLog.setEnableLog(false);
        VivoUnionSDK.initSdk(application, IDDefine.APPID, false);

    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Any key, not only Back, opens the vivo exit dialog. Returning false leaves the event
        // unconsumed.
        vExit();
        return false;
    }

    public void vExit() {
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                // Confirming finishes the stored activity, not necessarily the one that received
                // the key.
                mActivity.finish();
            }

            @Override
            public void onExitCancel() {

            }
        });
    }

}
