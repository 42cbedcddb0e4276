/*
 * A separate VInter object with InterVideoID, so its ready and pending-show state is independent
 * of VInter.getInstance(); the static _instance here hides VInter's, giving each class its own
 * singleton.
 */
package com.brivonex.vivo;

import android.app.Activity;

/**
 * Full-screen video: VInter's flow with the video unit id, not preloaded at init.
 */
public class VInterVideo extends VInter {

    private static VInterVideo _instance = null;

    VInterVideo() {
        super(IDDefine.InterVideoID);
    }

    public static VInterVideo getInstance() {
        if (_instance == null) {
            _instance = new VInterVideo();
        }
        return _instance;
    }

    public void showInterVideo(Activity activity) {
        showInter(activity);
    }
}
