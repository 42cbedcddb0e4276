/*
 * Robolectric tests of start-up through the launcher intent. setup() runs each activity through
 * create, start and resume. idle() advances the paused main looper, so posted ad callbacks and
 * delays run only there. wentOn() checks that a splash finished and started an intent whose action
 * is the package name.
 */
package com.brivonex.vivo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.KeyEvent;

import com.jalvitia.cocosxxl.MainActivity;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.splash.VivoSplashAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the activity that the intent resolves to, as Android would. */
    private ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // resolveActivity gives null when nothing matches, which makes the test fail here.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
    }

    private ActivityController<? extends Activity> splash() throws Exception {
        ShadowLog.stream = System.out;
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Intent wentOn(Activity splash) {
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(app.getPackageName(), next.getAction());
        return next;
    }

    @Test
    public void launch() throws Exception {
        Activity splash = splash().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // A full back press, down then up, leaves the splash open.
        splash.dispatchKeyEvent(back);
        splash.dispatchKeyEvent(KeyEvent.changeAction(back, KeyEvent.ACTION_UP));
        assertFalse(splash.isFinishing());
        // Waiting the display time lets the cover dismiss itself and the splash move on to
        // MainActivity.
        idle(VivoSplashAd.DISPLAY_MS);
        assertTrue(start(wentOn(splash)).get() instanceof MainActivity);
        boolean[] login = {false};
        ThirdSDK.getInstance().doLogin((success, data) -> login[0] = success);
        // Login answers only once the looper runs.
        idle(0);
        assertTrue(login[0]);
    }

    @Test
    public void noAdOrClickedAdGoesOn() throws Exception {
        SplashActivity splash = (SplashActivity) splash().get();
        // No ad moves on at once, with no idling.
        splash.onNoAD(new AdError(IDDefine.SplashID, 1, "no ad"));
        wentOn(splash);

        splash = (SplashActivity) splash().get();
        splash.onADClicked();
        // After a click the splash waits 200 ms: it is open at 199 and gone at 200.
        idle(199);
        assertFalse(splash.isFinishing());
        idle(1);
        wentOn(splash);

        ActivityController<? extends Activity> controller = splash();
        splash = (SplashActivity) controller.get();
        splash.onADClicked();
        // While paused, the splash stays past the display time and moves on only on resume.
        controller.pause();
        idle(VivoSplashAd.DISPLAY_MS);
        assertFalse(splash.isFinishing());
        controller.resume();
        wentOn(splash);
    }
}
