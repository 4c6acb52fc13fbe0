/*
 * Shows the address from the "url" extra in a WebView with JavaScript and zoom enabled, under the
 * text of the "Heading" extra, while loading a native banner ad and an interstitial ad. Link
 * clicks stay in the same WebView, and a progress dialog covers each page from start to finish.
 * The static accessors and showBannerAd let helper listeners reach this activity's fields, and
 * showBannerAd forwards a banner to populateBannerAd. BACK either turns to the loaded interstitial
 * or destroys the WebView and reopens MainActivity. onDestroy releases both ads and dismisses the
 * dialogs.
 */
package dream.live.jiyo.music;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import dream.live.jiyo.helpers.AdDelayRunnable;
import dream.live.jiyo.helpers.BannerAdListener;
import dream.live.jiyo.helpers.InterstitialAdListener;
import dream.live.jiyo.helpers.SslCancelListener;
import dream.live.jiyo.helpers.SslOkListener;

import java.util.ArrayList;
import java.util.List;

public class WebActivity extends AppCompatActivity {
    public Dialog loadingDialog;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    public TextView backText, headingText, homeText;
    public WebView webView;
    public LinearLayout adView;
    public NativeAdLayout adContainer;
    public NativeBannerAd bannerAd;

    /**
     * Static accessors take the activity as a parameter so that helper classes can read its
     * fields; each returns null if called before onCreate assigns that field.
     */
    public static InterstitialAd getInterstitialAd(WebActivity webActivity) {
        return webActivity.interstitialAd;
    }

    public static Dialog getLoadingDialog(WebActivity webActivity) {
        return webActivity.loadingDialog;
    }

    public static NativeBannerAd getBannerAd(WebActivity webActivity) {
        return webActivity.bannerAd;
    }

    public static WebView getWebView(WebActivity webActivity) {
        return webActivity.webView;
    }

    /**
     * Entry point that hands a banner ad to populateBannerAd on the given activity.
     */
    public static void showBannerAd(WebActivity activity, NativeBannerAd nativeBannerAd) {
        activity.populateBannerAd(nativeBannerAd);
    }

    /**
     * When the interstitial is loaded, the loading dialog is shown and AdDelayRunnable is posted
     * with this activity for 1500 ms later. The listener is attached at once, before that delay
     * ends, and the method returns without leaving the page.
     */
    public void onBackPressed() {
        if (this.interstitialAd.isAdLoaded()) {
            if (this.loadingDialog != null) {
                this.loadingDialog.show();
            }
            new Handler().postDelayed(new AdDelayRunnable(this), 1500);
            this.interstitialAd.setAdListener(new InterstitialAdListener(this));
            return;
        }
        // With no ad ready, the WebView is destroyed before navigating and must not be used after
        // this. finishAffinity then closes this activity and the activities beneath it in the task
        // that share its affinity, so the new MainActivity is what remains.
        this.webView.loadUrl("");
        this.webView.destroy();
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        this.loadingDialog = new Dialog(this);
        this.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.loadingDialog.setContentView(R.layout.ads_loading_dialog);
        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.loadingDialog.setCancelable(false);
        // Both placement ids come from string resources. The banner gets its listener before
        // loadAd so no load callback is missed, while the interstitial gets one only when BACK is
        // pressed.
        this.bannerAd = new NativeBannerAd(this,getResources().getString(R.string.fb_nativebanner));
        this.bannerAd.setAdListener(new BannerAdListener(this));
        this.bannerAd.loadAd();
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_intrestial));
        this.interstitialAd.loadAd();
        // One progress dialog is reused by PageWebViewClient for every page load; because it
        // cannot be cancelled, it stays until onPageFinished dismisses it.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading Songs, Please Wait...");
        this.progressDialog.setCancelable(false);

            backText = findViewById(R.id.textBack);
            headingText = findViewById(R.id.textHeading);
            homeText = findViewById(R.id.textHome);
            this.webView = findViewById(R.id.webhome);
            Intent incomingIntent = getIntent();
            // StartActivity's caller-tune and radio listeners set both extras under these exact
            // keys.
            String url = incomingIntent.getStringExtra("url");
            headingText.setText(incomingIntent.getStringExtra("Heading"));
            WebSettings webSettings = this.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            this.webView.getSettings().setBuiltInZoomControls(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setDisplayZoomControls(true);
            this.webView.getSettings().setUseWideViewPort(true);
            // The client is set before loadUrl so that the first load already goes through its
            // callbacks.
            this.webView.setWebViewClient(new PageWebViewClient());
            this.webView.loadUrl(url);
            this.backText.setOnClickListener(new BackClickListener());
            this.homeText.setOnClickListener(new HomeClickListener());
        }


    class HomeClickListener implements View.OnClickListener {
        public HomeClickListener() {

        }

        public void onClick(View v) {
            // Home returns to StartActivity and finishes this activity, without the ad check or
            // WebView teardown that the BACK key performs.
            Intent intent = new Intent(getApplicationContext(), StartActivity.class);
            startActivity(intent);
            finish();

        }

    }

    class BackClickListener implements View.OnClickListener {
        public BackClickListener() {

        }

        public void onClick(View v) {
            // The on-screen back text opens MainActivity directly and finishes this activity,
            // bypassing onBackPressed, so no interstitial is offered.
            Intent intent = new Intent(WebActivity.this.getApplicationContext(), MainActivity.class);
            WebActivity.this.startActivity(intent);
            finish();
        }

    }


    public class PageWebViewClient extends WebViewClient {

        // Tells the user of the certificate problem; the page is not loaded over it.
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);
            String message = "SSL Certificate error.";
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
            }
            builder.setTitle("SSL Certificate Error");
            builder.setMessage(message + " The page can't be loaded securely.");
            builder.setPositiveButton("OK", new SslOkListener(this, handler));
            builder.setNegativeButton("cancel", new SslCancelListener(this, handler));
            builder.create().show();
        }

        /**
         * Every link is loaded into this same WebView, and returning true skips the default
         * handling for the original request.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * Paired with onPageFinished: show at each page start, dismiss at each finish, so the
         * dialog covers the whole load.
         */
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (WebActivity.this.progressDialog != null) {
                WebActivity.this.progressDialog.show();
            }
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (WebActivity.this.progressDialog != null) {
                WebActivity.this.progressDialog.dismiss();
            }
        }
    }


    /**
     * The ads are destroyed and the dialogs dismissed before super.onDestroy, so no dialog window
     * outlives the activity.
     */
    public void onDestroy() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * unregisterView first detaches the ad from any views it was bound to before. Each call still
     * inflates a new banner layout and appends it to the container.
     */
    public final void populateBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        this.adContainer = findViewById(R.id.native_banner_ad_container1);
        LayoutInflater inflater = LayoutInflater.from(this);
        this.adView = (LinearLayout) inflater.inflate(R.layout.native_banner_custom, this.adContainer, false);
        this.adContainer.addView(this.adView);
        RelativeLayout adChoicesContainer = this.adView.findViewById(R.id.ad_choices_container);
        // The options view is tied to this ad, and the choices container is cleared before it is
        // added at index 0, so it is that container's only child.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, this.adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIconView = this.adView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = this.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = this.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = this.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = this.adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as click targets; the icon
        // view is passed separately as the ad's icon.
        List<View> clickableViews = new ArrayList();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(this.adView, nativeAdIconView, clickableViews);
    }
}
