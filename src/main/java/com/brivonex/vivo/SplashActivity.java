package com.brivonex.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

/**
 * Splash screen that shows a vivo splash ad and then opens the main screen. A click on the ad
 * hands navigation to the pause/resume checks below instead of the dismiss callback.
 */
public class SplashActivity extends Activity implements SplashAdListener {

    private static final String TAG = "luck";

    public boolean clicked = false;

    public boolean paused = false;

    private int mStartedCount = 0;

    private Handler handler = new Handler();

    protected VivoSplashAd vivoSplashAd;

    private FrameLayout mRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mRoot = findViewById(R.id.root);
        SplashAdParams.Builder builder = new SplashAdParams.Builder(IDDefine.SplashID);
        // 超时时间，单位毫秒
        builder.setFetchTimeout(3000);
        builder.setAppTitle("红包作战");
        builder.setAppDesc("红包作战");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));
        builder.setSplashOrientation(1);
        vivoSplashAd = new VivoSplashAd(this, this, builder.build());
        vivoSplashAd.loadAd();
    }

    @Override
    public void onADDismissed() {
        Log.d(TAG, "onADDismissed: 广告消失");
        next();
    }


    @Override
    public void onNoAD(AdError adError) {
        String msg = adError.getADID() + "---" + adError.getErrorCode() + "---" + adError.getErrorMsg();
        Log.d(TAG, "onNoAD: 没有广告" + msg);
        vivoSplashAd.close();
        goToMainActivity();
    }

    @Override
    public void onADPresent() {
        Log.d(TAG, "onADPresent: 广告展示");
    }

    @Override
    public void onADClicked() {
        Log.d(TAG, "onADClicked: 广告被点击");
        clicked = true;
        // Give the ad 200 ms to open its landing screen. If this activity was never paused,
        // nothing opened, so go straight on to the game.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!paused) {
                    goToMainActivity();
                }
            }
        }, 200);
    }


    //是否可以跳过
    private void next() {
        // After a click, the delayed check or onResume navigates instead, so dismissal does
        // nothing here.
        if (!clicked) {
            goToMainActivity();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // Coming back from the ad's landing screen after a click: the splash has done its job, so
        // leave now.
        if (clicked) {
            goToMainActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed so the splash cannot be left before the ad flow ends.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void goToMainActivity() {
        Log.d(TAG, "goToMainActivity: ");
        // The main screen is resolved by an intent action equal to the package name, so the
        // manifest must declare that action.
        startActivity(new Intent().setAction(getPackageName()));
        if (vivoSplashAd != null){
            vivoSplashAd.close();
        }
        finish();
    }
}
