/*
 * Launches the app through its manifest launcher entry and checks the splash timing on the main
 * looper: nothing starts before three seconds, then StartActivity starts and the splash finishes.
 */
package dream.live.jiyo.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void launcherSplashOpensStartScreenAfterThreeSeconds() throws Exception {
        Activity splash = StartApp.launchSplash();
        // 2900 ms plus 100 ms brackets the delay: no start may be queued just short of 3000 ms,
        // and one must be queued by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
