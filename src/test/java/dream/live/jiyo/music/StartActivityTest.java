/*
 * Drives StartActivity. Its image buttons start MainActivity, WebActivity pages with url and
 * Heading extras, or a browser view of the blog. Back exits only on a second press within two
 * seconds. A connectivity receiver, registered only while the activity is resumed, shows a warning
 * that cannot be cancelled while there is no active network.
 */
package dream.live.jiyo.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * The controller is kept so a test can pause and resume the activity after setup().
     */
    private final ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
    private final StartActivity activity = controller.get();

    /**
     * Unlike the MainActivityTest helper, this does not idle the looper, so each start must happen
     * inside the click itself.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startButtonOpensCategories() {
        assertEquals(MainActivity.class.getName(), click(R.id.img_start).getComponent().getClassName());
    }

    @Test
    public void callerTuneAndRadioOpenWebPages() {
        Intent tunes = click(R.id.img_callertune);
        assertEquals(WebActivity.class.getName(), tunes.getComponent().getClassName());
        assertEquals("https://www.jio.com/jio-tunes", tunes.getStringExtra("url"));
        assertEquals("How to Set Caller Tunes ?", tunes.getStringExtra("Heading"));
        Intent radio = click(R.id.img_radio);
        assertEquals(WebActivity.class.getName(), radio.getComponent().getClassName());
        assertEquals("https://www.jiosaavn.com/radio/hindi", radio.getStringExtra("url"));
        assertEquals("Radio", radio.getStringExtra("Heading"));
    }

    @Test
    public void policyOpensBlogInBrowser() {
        // The policy button hands the link to an external ACTION_VIEW intent instead of
        // WebActivity.
        Intent blog = click(R.id.img_policy);
        assertEquals(Intent.ACTION_VIEW, blog.getAction());
        assertEquals("https://apps-blog.example/", blog.getDataString());
    }

    @Test
    public void backExitsOnlyOnSecondPressWithinTwoSeconds() {
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Trace: the first press toasts and keeps the activity; two idle seconds end that window,
        // so the next press toasts again; a third press right after it finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Clearing the toasts means the next check proves a new toast was shown.
        ShadowToast.reset();
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectivityChangeWithoutNetworkWarnsUntilOnline() {
        // The noConnectivity extra alone does not raise the warning: with the default active
        // network, the first broadcast shows no dialog.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("noConnectivity", true);
        controller.pause();
        // No matching receiver while paused and exactly one after resuming, so pausing removed the
        // registration made by setup().
        assertTrue(shadowOf(activity.getApplication()).getReceiversForIntent(change).isEmpty());
        controller.resume();
        assertEquals(1, shadowOf(activity.getApplication()).getReceiversForIntent(change).size());
        activity.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what brings up the warning.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        assertEquals("No Internet Connection Please Try Again....!!", shadowOf(dialog).getMessage().toString());
        // The dialog is not cancelable, so only OK dismisses it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        // Pressing OK while still offline dismisses this dialog and shows a new one, so the
        // warning repeats until a network is back.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        assertFalse(dialog.isShowing());
    }
}
