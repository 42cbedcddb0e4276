/*
 * Hands the Application to ThirdSDK.appOnCreate once super.onCreate has run.
 */
package com.jalvitia.cocosxxl;

import android.app.Application;

import com.brivonex.vivo.ThirdSDK;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ThirdSDK.getInstance().appOnCreate(this);
    }
}
