/*
 * Robolectric tests of ThirdSDK against the vivo SDK stubs. Each test builds MainActivity, whose
 * create runs ThirdSDK.init, puts three FrameLayout boxes on screen, and loads into them before
 * the init has answered; idling the main looper then lets the queued callbacks run. Callback
 * results are collected as "success:data" strings.
 */
package com.brivonex.vivo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowDialog.getShownDialogs;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.*;
import android.widget.FrameLayout;

import com.jalvitia.cocosxxl.MainActivity;

import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThirdSDKTest {

    private final ThirdSDK sdk = ThirdSDK.getInstance();
    private final List<String> results = new ArrayList<>();
    private MainActivity main;
    private FrameLayout top;
    private FrameLayout bottom;
    private FrameLayout nativeBox;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).create().get();
        FrameLayout screen = new FrameLayout(main);
        main.setContentView(screen);
        top = box(screen);
        bottom = box(screen);
        nativeBox = box(screen);
        // Each load gets an empty id, yet startLoadsStoredContainers expects every box filled,
        // even though the stub UnifiedAd fails an empty position id.
        sdk.loadBanner(top, "");
        sdk.loadBannerBottom(bottom, "");
        sdk.loadNative(nativeBox, "");
    }

    private FrameLayout box(FrameLayout screen) {
        FrameLayout box = new FrameLayout(main);
        screen.addView(box);
        return box;
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void record(boolean success, String data) {
        results.add(success + ":" + data);
    }

    private void closeDialog() {
        // Closes the latest dialog, which these tests treat as the shown ad, and idles so its
        // close callbacks and the next load run.
        getLatestDialog().dismiss();
        idle(0);
    }

    @Test
    public void startLoadsStoredContainers() {
        // Called before idling; each box still ends with exactly one child.
        sdk.showBanner(top, "");
        idle(0);
        assertEquals(1, top.getChildCount());
        assertEquals(1, bottom.getChildCount());
        assertEquals(1, nativeBox.getChildCount());
    }

    @Test
    public void bannerShowsHidesReloadsAndRetries() {
        idle(0);
        sdk.showBanner(top, "");
        assertEquals(View.VISIBLE, top.getVisibility());
        // The top banner's topMargin is past half the screen height, so it sits in the lower half.
        assertTrue(((FrameLayout.LayoutParams) top.getLayoutParams()).topMargin > main.getResources().getDisplayMetrics().heightPixels / 2);
        View ad = top.getChildAt(0);
        // A click on the stub banner view reports a close; after hideBanner the box is GONE yet
        // holds a new view, so a close reloads even when hidden.
        ad.performClick();
        sdk.hideBanner();
        idle(0);
        assertEquals(View.GONE, top.getVisibility());
        assertNotSame(ad, top.getChildAt(0));

        // An empty id fails and clears the box; only the retry 1000 ms later fills it, so the box
        // is empty at 999 ms and holds one view at 1000.
        VBanner.getInstance().loadBanner(top, main, "");
        idle(999);
        assertEquals(0, top.getChildCount());
        idle(1);
        assertEquals(1, top.getChildCount());
    }

    @Test
    public void bottomBannerShowsAtTheBottomApartFromTheTop() {
        idle(0);
        sdk.hideBanner();
        sdk.showBanner2(this::record, bottom, "");
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // Matches the gravity that VBannerBottom.loadBanner2 gives a container whose parent is a
        // FrameLayout.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) bottom.getLayoutParams()).gravity);
        sdk.hideBanner2();
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals(View.GONE, top.getVisibility());
    }

    @Test
    public void interstitialAndFullScreenShow() {
        idle(0);
        // Traced: the preloaded ad shows (1); its close preloads, so the next shows at once (2);
        // the third finds none ready and shows after idling (3); full screen is counted after
        // idling (4). getShownDialogs counts dismissed dialogs too.
        sdk.showInter("");
        closeDialog();
        sdk.showInter("");
        assertEquals(2, getShownDialogs().size());
        sdk.showInter("");
        idle(0);
        assertEquals(3, getShownDialogs().size());
        sdk.showFullScreen(this::record, "");
        idle(0);
        assertEquals(4, getShownDialogs().size());
    }

    @Test
    public void rewardVideoRewardsOnCloseAndFailsWhenNotReady() {
        idle(0);
        // The second show comes while the first is still open, so isReady is already cleared and
        // it fails at once; each close then reports the reward.
        sdk.showVideo(this::record, "");
        sdk.showVideo(this::record, "");
        closeDialog();
        sdk.showVideo(this::record, "");
        closeDialog();
        assertEquals(List.of("false:video not ready", "true:", "true:"), results);
    }

    @Test
    public void nativeShowsHidesAndStaysHiddenOnError() {
        idle(0);
        sdk.showNative(this::record, nativeBox, IDDefine.NativeID);
        assertEquals(View.VISIBLE, nativeBox.getVisibility());
        sdk.hideNative();
        assertEquals(View.GONE, nativeBox.getVisibility());
        sdk.showNative(this::record, nativeBox, IDDefine.NativeID);
        assertEquals(View.VISIBLE, nativeBox.getVisibility());
        FrameLayout other = new FrameLayout(main);
        // A show into another box with an empty id leaves that box hidden.
        sdk.showNative(this::record, other, "");
        idle(0);
        assertEquals(View.GONE, other.getVisibility());
    }

    @Test
    public void doLoginAnswersFromTheUnionLogin() {
        sdk.doLogin(this::record);
        idle(0);
        sdk.doLogin(this::record);
        idle(0);
        // Expects the first login to fail with empty data and the second to succeed with
        // "true,18".
        assertEquals(List.of("false:", "true:true,18"), results);
    }

    private void answerExit(int button) {
        // Only ACTION_DOWN is sent; MainActivity forwards it to ThirdSDK, which must open the
        // AlertDialog used here.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) getLatestDialog()).getButton(button).performClick();
        idle(0);
    }

    @Test
    public void backOpensExitDialogCancelKeepsConfirmFinishes() {
        idle(0);
        answerExit(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        answerExit(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }
}
