/*
 * Lazily created singleton that reads the screen size in pixels from an Activity's display
 * metrics.
 */
package com.brivonex.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class AppUtils {

    private static AppUtils _instance = null;

    public static AppUtils getInstance() {
        if (_instance == null) {
            _instance = new AppUtils();
        }
        return _instance;
    }

    // Screen width (type 0) or height (type 1) in pixels.
    public int getScreenSize(Activity activity, int type) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Any type but 0 gives the height, so 1, 2 or -1 all return heightPixels.
        return type == 0 ? metrics.widthPixels : metrics.heightPixels;
    }
}
