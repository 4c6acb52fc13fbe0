/*
 * Drives WebActivity, started with a url and a Heading. It covers page loading and in-place links,
 * the progress dialog, the Back and Home texts, and the SSL warning. It also covers back with and
 * without a loaded interstitial, the native banner, and the DotsProgressBar inside the loading
 * dialog. Several tests read package-visible fields of the activity and of the dots view directly.
 */
package dream.live.jiyo.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;

import dream.live.jiyo.helpers.BannerAdListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private static final String URL = "https://www.jiosaavn.com/radio/hindi";
    /**
     * These are the extras a category click sends, so the activity loads URL and shows Radio as
     * its heading.
     */
    private final WebActivity activity = Robolectric.buildActivity(WebActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", URL).putExtra("Heading", "Radio"))
            .setup().get();

    private String nextStarted() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pageLoadsWithItsHeadingAndFollowsLinksInPlace() {
        assertEquals(URL, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("Radio", ((TextView) activity.findViewById(R.id.textHeading)).getText().toString());
        WebSettings settings = activity.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getBuiltInZoomControls()
                && settings.getLoadWithOverviewMode() && settings.getUseWideViewPort());

        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // True means the app handles the link itself, and the last loaded url shows the link went
        // into the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://www.jiosaavn.com/radio/tamil"));
        assertEquals("https://www.jiosaavn.com/radio/tamil", shadowOf(activity.webView).getLastLoadedUrl());
        // onPageStarted shows the progress dialog and onPageFinished hides it again.
        client.onPageStarted(activity.webView, URL, null);
        assertTrue(activity.progressDialog.isShowing());
        assertEquals("Loading Songs, Please Wait...", shadowOf(activity.progressDialog).getMessage().toString());
        client.onPageFinished(activity.webView, URL);
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void backAndHomeTextsOpenTheirScreens() {
        activity.findViewById(R.id.textBack).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        activity.findViewById(R.id.textHome).performClick();
        assertEquals(StartActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    private AlertDialog sslError(int error, SslErrorHandler handler) {
        // The certificate's content doesn't matter; only the error code picks the message.
        SslCertificate certificate = new SslCertificate("site", "issuer", "20260101000000Z", "20270101000000Z");
        shadowOf(activity.webView).getWebViewClient().onReceivedSslError(activity.webView, handler, new SslError(error, certificate, URL));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void sslErrorWarnsAndNeverLoadsThePage() {
        // Indexed by SslError code: 0 not yet valid, 1 expired, 2 hostname mismatch, 3 untrusted;
        // code 4, SSL_DATE_INVALID, gets the generic text.
        String[] messages = {"The certificate is not yet valid.", "The certificate has expired.",
                "The certificate Hostname mismatch.", "The certificate authority is not trusted.", "SSL Certificate error."};
        for (int error = 0; error < messages.length; error++) {
            // SslErrorHandler has no public constructor, so Robolectric creates one whose shadow
            // records cancel and proceed calls.
            AlertDialog dialog = sslError(error, Shadow.newInstanceOf(SslErrorHandler.class));
            assertEquals("SSL Certificate Error", shadowOf(dialog).getTitle().toString());
            assertEquals(messages[error] + " The page can't be loaded securely.", shadowOf(dialog).getMessage().toString());
        }
        // Both buttons must cancel the handler and neither may proceed, so the page is never shown
        // over a bad certificate.
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            SslErrorHandler handler = Shadow.newInstanceOf(SslErrorHandler.class);
            sslError(SslError.SSL_EXPIRED, handler).getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadowOf(handler).wasCancelCalled());
            assertFalse(shadowOf(handler).wasProceedCalled());
        }
    }

    private void assertPageClosedForCategories() {
        assertFalse(activity.loadingDialog.isShowing());
        assertTrue(shadowOf(activity.webView).wasDestroyCalled());
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsLoadedInterstitialThenOpensCategories() {
        // The interstitial loaded during setup, so back shows the loading dialog. After 1499 ms
        // nothing has started; at 1500 ms the page closes: the dialog is gone, the WebView is
        // destroyed and MainActivity is started.
        activity.onBackPressed();
        assertTrue(activity.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertPageClosedForCategories();
    }

    @Test
    public void backWithoutInterstitialOpensCategoriesAtOnce() {
        // A never-loaded interstitial reports isAdLoaded false, so back skips the dialog and the
        // delay and closes the page at once.
        activity.interstitialAd = new InterstitialAd(activity, "not loaded");
        activity.onBackPressed();
        assertPageClosedForCategories();
    }

    @Test
    public void loadedNativeBannerIsShown() {
        ViewGroup container = activity.findViewById(R.id.native_banner_ad_container1);
        // setup() must already have inflated the banner exactly once, and its labels must match
        // the loaded ad.
        assertEquals(1, container.getChildCount());
        NativeBannerAd ad = activity.bannerAd;
        assertEquals(ad.getAdvertiserName(), ((TextView) activity.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(ad.getAdCallToAction(), ((TextView) activity.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        assertTrue(((ViewGroup) activity.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);

        // A second load through a new listener replaces the banner view, so the count stays 1.
        new BannerAdListener(activity).onAdLoaded(new NativeBannerAd(activity, "another"));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void loadingDotsStepBackAndForthOnlyWhileShownAndDrawARow() {
        // The dots view is the root of the loading dialog's content.
        DotsProgressBar dots = (DotsProgressBar) ((ViewGroup) activity.loadingDialog.findViewById(android.R.id.content)).getChildAt(0);
        // Before the dialog shows, 400 ms pass with no animation step queued, so the dots only run
        // while shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(dots.handler.hasCallbacks(dots.animator));
        activity.loadingDialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // Each 400 ms step moves the current dot one place, bouncing at 3 and 0: 0, 1, 2, 3, 2, 1,
        // 0, 1.
        for (int expected : new int[] {0, 1, 2, 3, 2, 1, 0, 1}) {
            assertEquals(expected, dots.currentDot);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        }
        // Dismissing removes the queued step, so nothing is pending 400 ms later.
        activity.loadingDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(dots.handler.hasCallbacks(dots.animator));

        List<Float> centres = new ArrayList<>();
        List<Paint> paints = new ArrayList<>();
        // The view is exactly 120 px wide with its height unspecified, so the margins below are
        // measured against 120.
        dots.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // A recording canvas: drawCircle keeps each centre x and paint instead of drawing.
        dots.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                centres.add(cx);
                paints.add(paint);
            }
        });
        assertEquals(dots.dotsCount, centres.size());
        for (int i = 0; i < dots.dotsCount; i++) {
            // Only the current dot uses activePaint; the rest use dotPaint.
            assertEquals(i == dots.currentDot ? dots.activePaint : dots.dotPaint, paints.get(i));
        }
        // The row is centred: the left margin, first centre minus radius, equals the right margin,
        // 120 minus last centre minus radius, within 0.01.
        assertEquals(centres.get(0) - dots.radius, 120 - centres.get(dots.dotsCount - 1) - dots.radius, 0.01f);
    }
}
