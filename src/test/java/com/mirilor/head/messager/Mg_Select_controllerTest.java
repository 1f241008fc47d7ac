/*
 * Robolectric tests that open the main selection screen the way a user reaches it, through the
 * launcher's splash, and then drive it with touches and back presses. Each test's view, vibrator,
 * intent and toast checks are read from Robolectric shadows rather than from the screen's fields.
 * The helpers share the single `screen` built in setup. Every action idles the main looper before
 * anything is asserted, so posted work has already run.
 */
package com.mirilor.head.messager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.mirilor.head.massager.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class Mg_Select_controllerTest {
    /**
     * `OFF` and `ON` are parallel arrays: index i holds the off and on views of the same mode, so
     * both must keep the same order and length for `assertShown` to pair them.
     */
    private static final int[] OFF = { R.id.softOff, R.id.hardOff, R.id.extremeOff, R.id.r1_off, R.id.r2_off, R.id.r3_off };
    private static final int[] ON = { R.id.softOn, R.id.hardOn, R.id.extremeOn, R.id.r1_on, R.id.r2_on, R.id.r3_on };

    /**
     * This is rebuilt before every test by `openFromLauncher`, so no mode or vibration carries
     * over between tests.
     */
    private Mg_Select_controller screen;

    /** Opens the main screen as the app does: the manifest's launcher, then the screen it starts. */
    @Before
    public void openFromLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mirilor.head.massager");
        Activity splash = Robolectric.buildActivity(Mg_Splash.class, launch).setup().get();
        // The splash starts the next screen only once 2000 ms have passed (see `Mg_SplashTest`),
        // so a shorter idle would leave `getNextStartedActivity` null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        screen = Robolectric.buildActivity(Mg_Select_controller.class, next).setup().get();
    }

    private void touch(int id) {
        long t = SystemClock.uptimeMillis();
        // Only a down event is sent, with no up, so every assertion after `touch` relies on the
        // screen acting on touch-down.
        screen.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        // Runs whatever the touch handler posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For each mode i, the mode counts as on if any argument equals `ON[i]`, and then its on view
     * must be `VISIBLE` and its off view `GONE`. Example: `assertShown(R.id.softOn)` expects index
     * 0 on and indexes 1 to 5 off, and a call with no arguments expects every mode off. Arguments
     * that are not in `ON` match nothing.
     */
    private void assertShown(int... ids) {
        for (int i = 0; i < ON.length; i++) {
            boolean on = false;
            for (int id : ids) {
                on |= id == ON[i];
            }
            assertEquals(on ? View.GONE : View.VISIBLE, screen.findViewById(OFF[i]).getVisibility());
            assertEquals(on ? View.VISIBLE : View.GONE, screen.findViewById(ON[i]).getVisibility());
        }
    }

    private ShadowVibrator vibrator() {
        // The same shadow is read after each step, so `getPattern` and `getRepeat` report the
        // latest vibrate call.
        return shadowOf((Vibrator) screen.getSystemService(Activity.VIBRATOR_SERVICE));
    }

    private void back() {
        // Down then up are both dispatched, because the activity handles back on the up of a down
        // it tracked; the idle then lets the dialog appear.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensUntitledWithEveryModeOffAndTheBanner() {
        assertNull(screen.getActionBar());
        assertShown();
        assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void interstitialIsShownOnceTheAdServiceReportsItLoaded() {
        // Only the screen's own log line under this tag is checked, not any ad state.
        assertTrue(ShadowLog.getLogsForTag("LARGE ADD").stream().anyMatch(l -> l.msg.equals("Into display true")));
    }

    @Test
    public void startingAModeVibratesItsLoopAndTurnsTheOthersOff() {
        touch(R.id.softOff);
        assertShown(R.id.softOn);
        assertTrue(vibrator().isVibrating());
        // The pattern alternates wait and vibrate times in milliseconds, starting with a wait:
        // wait 0, buzz 5, wait 0, buzz 5. A repeat index of 0 loops it from the start until it is
        // cancelled.
        assertArrayEquals(new long[] { 0, 5, 0, 5 }, vibrator().getPattern());
        assertEquals(0, vibrator().getRepeat());

        // Touching another mode's off view while soft runs must switch soft off and replace the
        // pattern: buzz 100, pause 100, buzz 500, twice.
        touch(R.id.r3_off);
        assertShown(R.id.r3_on);
        assertArrayEquals(new long[] { 0, 100, 100, 500, 0, 100, 100, 500 }, vibrator().getPattern());
    }

    @Test
    public void stoppingAModeShowsOffAndCancelsTheVibration() {
        touch(R.id.extremeOff);
        // Touching the on view of the running mode stops it.
        touch(R.id.extremeOn);
        assertShown();
        assertFalse(vibrator().isVibrating());
    }

    @Test
    public void moreAndRateUsOpenTheirPages() {
        touch(R.id.more);
        Intent more = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=example+developer", more.getDataString());

        touch(R.id.rate_us);
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.mirilor.head.massager", rate.getDataString());
    }

    @Test
    public void feedbackOffersAMailOrSaysThereIsNoClient() {
        touch(R.id.feed_back);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real mail intent in `EXTRA_INTENT`.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] { "feedback@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Response", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // With activity checking on, starting an intent that nothing resolves throws. The toast
        // and the not-finishing check show that the screen catches this and stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        touch(R.id.feed_back);
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void shareSendsTheLinkToTheContactPickerOrSaysItIsMissing() {
        touch(R.id.share);
        Intent share = shadowOf(screen).getNextStartedActivity();
        // The share intent names an explicit component, so once activities are checked it resolves
        // nowhere and the fallback toast appears.
        assertEquals("com.whatsapp/com.whatsapp.ContactPicker", share.getComponent().flattenToString());
        assertEquals("text/plain", share.getType());
        assertEquals("Hey try this cool app https://play.google.com/store/apps/details?id=com.mirilor.head.massager",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        touch(R.id.share);
        assertEquals("WhatsApp is not installed.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backAsksBeforeExitingAndOnlyOkFinishesAndStopsTheVibration() {
        // A mode is started first so the test can show that cancelling keeps the vibration and
        // confirming stops it.
        touch(R.id.hardOff);
        back();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure..?", shadowOf(dialog).getTitle().toString());
        // The negative button only closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertTrue(vibrator().isVibrating());

        back();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertFalse(vibrator().isVibrating());
    }
}
