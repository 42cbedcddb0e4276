/*
 * Passes itself to ThirdSDK.init on create and returns ThirdSDK's answer for every key, never
 * calling super.onKeyDown, so keys ThirdSDK declines get no default handling.
 */
package com.jalvitia.cocosxxl;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.brivonex.vivo.ThirdSDK;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdSDK.getInstance().init(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return ThirdSDK.getInstance().onKeyDown(keyCode, event);
    }
}
