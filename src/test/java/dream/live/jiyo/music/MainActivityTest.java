/*
 * Drives MainActivity under Robolectric. A category click must start WebActivity with that
 * category's url and Heading extras. A loaded native banner must fill its container exactly once
 * and leave the first category fully visible. Back must return to StartActivity. JUnit builds a
 * new test object per method, so each test gets a fresh activity from the field initialiser.
 */
package dream.live.jiyo.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeBannerAd;

import dream.live.jiyo.helpers.MainAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Clicks, drains the main looper so work posted by the click runs, then pops the next started
     * intent, which is null if nothing was started.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    // The ad stand-in is ready once its first initialisation has run, so the cases share one test.
    @Test
    public void categoryOpensItsPageWithTheInterstitialOnceAdsAreReady() {
        // Before the ads report ready the page still opens with its Heading, and the null check
        // below proves this click started exactly one activity.
        Intent beforeReady = click(R.id.ll_top50);
        assertEquals(WebActivity.class.getName(), beforeReady.getComponent().getClassName());
        assertEquals("TOP 50 Songs", beforeReady.getStringExtra("Heading"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The first click drained the looper, so this click takes the ready-ads path, yet it must
        // give the same WebActivity intent.
        Intent top50 = click(R.id.ll_top50);
        assertEquals(WebActivity.class.getName(), top50.getComponent().getClassName());
        assertEquals("https://www.jiosaavn.com/featured/weekly-top-songs/8MT-LQlP35c_", top50.getStringExtra("url"));
        assertEquals("TOP 50 Songs", top50.getStringExtra("Heading"));
        Intent assamese = click(R.id.ll_assamese);
        assertEquals("https://www.jiosaavn.com/new-releases/assamese", assamese.getStringExtra("url"));
        assertEquals("Assamese Songs", assamese.getStringExtra("Heading"));
    }

    @Test
    public void loadedNativeBannerIsShownAboveCategories() {
        ViewGroup container = activity.findViewById(R.id.native_banner_ad_container1);
        // Nothing here idles the looper, so the banner view must already sit in its container, as
        // its only child, when setup() returns.
        assertEquals(1, container.getChildCount());
        NativeBannerAd ad = activity.nativeBannerAd;
        assertEquals(ad.getAdvertiserName(), ((TextView) activity.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(ad.getAdSocialContext(), ((TextView) activity.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals(ad.getSponsoredTranslation(), ((TextView) activity.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        TextView callToAction = activity.findViewById(R.id.native_ad_call_to_action);
        assertEquals(ad.getAdCallToAction(), callToAction.getText().toString());
        assertEquals(View.VISIBLE, callToAction.getVisibility());
        assertTrue(((ViewGroup) activity.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);

        // getGlobalVisibleRect is false when the view is fully clipped; a visible height equal to
        // the full height means the banner cuts off no part of the first row.
        Rect visible = new Rect();
        View firstCategory = activity.findViewById(R.id.ll_top50);
        assertTrue(firstCategory.getGlobalVisibleRect(visible));
        assertEquals(firstCategory.getHeight(), visible.height());

        // A second onAdLoaded through a new listener must replace the banner rather than add one,
        // so the count stays 1.
        new MainAdListener(activity).onAdLoaded(new NativeBannerAd(activity, "another"));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void backOpensStartScreenAndClosesTheRest() {
        activity.onBackPressed();
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
