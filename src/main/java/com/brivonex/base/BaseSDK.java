/*
 * Mirrors the Application and Activity lifecycle so a channel SDK can act at each stage, plus
 * permission results and key presses; MainActivity returns onKeyDown's result unchanged, so true
 * means the key was handled.
 */
package com.brivonex.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.KeyEvent;

/** The game's start, lifecycle and key hooks that a channel SDK serves. */
public interface BaseSDK {

    void init(Context context);
    void appOnCreate(Application application);
    void onCreate(Activity activity);
    void onStart(Activity activity);
    void onResume(Activity activity);
    void onPause(Activity activity);
    void onDestroy(Activity activity);
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    boolean onKeyDown(int keyCode, KeyEvent event);
}
