/*
 * Checks launch timing: the launcher intent resolves to the splash, which shows a single content
 * view. Nothing is started before 2000 ms. At that moment the splash starts the main selection
 * screen and finishes itself.
 */
package com.mirilor.head.messager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Mg_SplashTest {

    @Test
    public void launcherShowsSplashThenStartsMainScreenAfterTwoSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mirilor.head.massager");
        assertEquals(Mg_Splash.class.getName(), launch.getComponent().getClassName());
        Mg_Splash splash = Robolectric.buildActivity(Mg_Splash.class, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // Exactly one child means the splash set a single root view as its content.
        assertEquals(1, content.getChildCount());

        // 1900 ms is just short of the delay, so no activity may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra 100 ms reaches 2000 ms, when the start and finish happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Mg_Select_controller.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
