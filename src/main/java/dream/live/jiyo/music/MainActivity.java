/*
 * Home screen that lists music categories as tappable icons and shows a native banner ad. onCreate
 * starts the banner load and wires every icon to onClick; MainAdListener later calls showNativeAd,
 * which leads to renderNativeAd, once the ad has loaded. onClick maps the tapped view id to a
 * category page URL and heading and passes them to openCategory. openCategory shows a Unity
 * interstitial first when one is ready, and WebUnityAdsListener opens the page afterwards;
 * otherwise it opens WebActivity directly. Back starts StartActivity and closes this task's
 * earlier screens.
 */
package dream.live.jiyo.music;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import dream.live.jiyo.helpers.MainAdListener;
import dream.live.jiyo.helpers.WebUnityAdsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity implements ViewPagerEx.OnPageChangeListener,
        View.OnClickListener, BaseSliderView.OnSliderClickListener {

    /**
     * The inflated banner view and its container. Both are reassigned on every render.
     */
    public LinearLayout adLayout;
    /**
     * Kept here so MainAdListener can match the loaded ad by identity and onDestroy can release
     * it.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout adContainer;

    /**
     * Category icons, each bound in onCreate and told apart in onClick by view id. A new icon
     * therefore needs a findViewById call, a listener and a switch case.
     */
    public ImageView top50Icon, hindiIcon, englishIcon, tamilIcon, teluguIcon, punjabiIcon, marathiIcon, gujaratiIcon, bengaliIcon, kannadaIcon, bhojpuriIcon, malayalamIcon, urduIcon, haryanviIcon, rajasthaniIcon, odiaIcon, assameseIcon, newReleaseIcon;

    /**
     * Static accessor used by MainAdListener. It returns the activity's current ad, which is null
     * until onCreate assigns it.
     */
    public static NativeBannerAd getNativeBannerAd(MainActivity mainActivity) {
        return mainActivity.nativeBannerAd;
    }

    /**
     * Pager and slider callbacks required by the implemented interfaces. Only onPageSelected does
     * anything, and it only writes a debug log.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.d("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    /**
     * finishAffinity closes this activity and those beneath it with the same affinity, so the
     * newly started StartActivity is left as the base of the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(MainActivity.this, StartActivity.class);
        startActivity(i);
        finishAffinity();
    }

    @Override
    public void onClick(View v) {
        // Ids without a case do nothing. Each case hands one fixed page URL and heading to
        // openCategory; for example, the Hindi icon yields the heading "Hindi Songs".
        switch (v.getId()) {
            case R.id.ll_top50:
                openCategory("https://www.jiosaavn.com/featured/weekly-top-songs/8MT-LQlP35c_","TOP 50 Songs");
                break;
            case R.id.ll_newrel:
                openCategory("https://www.jiosaavn.com/new-releases/hindi","New Releases");
                break;
            case R.id.ll_hindi:
                openCategory("https://www.jiosaavn.com/hindi","Hindi Songs");
                break;
            case R.id.ll_english:
                openCategory("https://www.jiosaavn.com/new-releases/english","English Songs");
                break;
            case R.id.ll_tamil:
                openCategory("https://www.jiosaavn.com/new-releases/tamil","Tamil Songs");
                break;
            case R.id.ll_telugu:
                openCategory("https://www.jiosaavn.com/new-releases/telugu","Telugu Songs");
                break;
            case R.id.ll_marathi:
                openCategory("https://www.jiosaavn.com/new-releases/marathi","Marathi Songs");
                break;
            case R.id.ll_punjabi:
                openCategory("https://www.jiosaavn.com/new-releases/punjabi","Punjabi Songs");
                break;
            case R.id.ll_gujarati:
                openCategory("https://www.jiosaavn.com/new-releases/gujarati","Gujarati Songs");
                break;
            case R.id.ll_bengali:
                openCategory("https://www.jiosaavn.com/new-releases/bengali","Bengali Songs");
                break;
            case R.id.ll_kannada:
                openCategory("https://www.jiosaavn.com/new-releases/kannada","Kannada Songs");
                break;
            case R.id.ll_bhojpuri:
                openCategory("https://www.jiosaavn.com/new-releases/bhojpuri","Bhojpuri Songs");
                break;
            case R.id.ll_malayalam:
                openCategory("https://www.jiosaavn.com/new-releases/malayalam","Malayalam Songs");
                break;
            case R.id.ll_urdu:
                openCategory("https://www.jiosaavn.com/new-releases/urdu","Urdu Songs");
                break;
            case R.id.ll_haryanvi:
                openCategory("https://www.jiosaavn.com/new-releases/haryanvi","Haryanvi Songs");
                break;
            case R.id.ll_rajasthani:
                openCategory("https://www.jiosaavn.com/new-releases/rajasthani","Rajasthani Songs");
                break;
            case R.id.ll_odia:
                openCategory("https://www.jiosaavn.com/new-releases/odia","Odia Songs");
                break;
            case R.id.ll_assamese:
                openCategory("https://www.jiosaavn.com/new-releases/assamese","Assamese Songs");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The placement id comes from resources. This same instance must stay in nativeBannerAd
        // because MainAdListener compares by identity.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_nativebanner));
        NativeAdListener listener = new MainAdListener(this);
        nativeBannerAd.setAdListener(listener);
        // Rendering waits for onAdLoaded, which comes after setContentView, so the container
        // lookup in renderNativeAd finds the inflated layout.
        nativeBannerAd.loadAd();
        // Every id here must exist in activity_main; otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        hindiIcon = findViewById(R.id.ll_hindi);
        englishIcon = findViewById(R.id.ll_english);
        tamilIcon = findViewById(R.id.ll_tamil);
        teluguIcon = findViewById(R.id.ll_telugu);
        punjabiIcon = findViewById(R.id.ll_punjabi);
        marathiIcon = findViewById(R.id.ll_marathi);
        gujaratiIcon = findViewById(R.id.ll_gujarati);
        bengaliIcon = findViewById(R.id.ll_bengali);
        kannadaIcon = findViewById(R.id.ll_kannada);
        bhojpuriIcon = findViewById(R.id.ll_bhojpuri);
        malayalamIcon = findViewById(R.id.ll_malayalam);
        urduIcon = findViewById(R.id.ll_urdu);
        haryanviIcon = findViewById(R.id.ll_haryanvi);
        rajasthaniIcon = findViewById(R.id.ll_rajasthani);
        odiaIcon = findViewById(R.id.ll_odia);
        assameseIcon = findViewById(R.id.ll_assamese);
        top50Icon = findViewById(R.id.ll_top50);
        newReleaseIcon = findViewById(R.id.ll_newrel);

        // All icons share this activity as their listener, and onClick separates them by id.
        hindiIcon.setOnClickListener(this);
        englishIcon.setOnClickListener(this);
        tamilIcon.setOnClickListener(this);
        teluguIcon.setOnClickListener(this);
        punjabiIcon.setOnClickListener(this);
        marathiIcon.setOnClickListener(this);
        gujaratiIcon.setOnClickListener(this);
        bengaliIcon.setOnClickListener(this);
        kannadaIcon.setOnClickListener(this);
        bhojpuriIcon.setOnClickListener(this);
        malayalamIcon.setOnClickListener(this);
        urduIcon.setOnClickListener(this);
        haryanviIcon.setOnClickListener(this);
        rajasthaniIcon.setOnClickListener(this);
        odiaIcon.setOnClickListener(this);
        assameseIcon.setOnClickListener(this);
        newReleaseIcon.setOnClickListener(this);
        top50Icon.setOnClickListener(this);

        HashMap file_maps = new HashMap<String, Integer>();
        file_maps.put("Hannibal", "http://static2.hypable.com/wp-content/uploads/2013/12/hannibal-season-2-release-date.jpg");
        file_maps.put("Big Bang Theory", "http://tvfiles.alphacoders.com/100/hdclearart-10.png");
        file_maps.put("House of Cards", "http://cdn3.nflximg.net/images/3093/2043093.jpg");
        file_maps.put("Game of Thrones", "http://images.boomsbeat.com/data/images/full/19640/game-of-thrones-season-4-jpg.jpg");

        HashMap file_maps1 = new HashMap<String, Integer>();

        // Slider setup; the map is empty, so the loop body never runs
        for (Object name : file_maps1.keySet()) {
            BaseSliderView textSliderView = new TextSliderView(this);
            textSliderView.description(String.valueOf(name));
            // Values are cast to Integer, so any entry must hold a drawable resource id rather
            // than a string, or the cast throws.
            textSliderView.image((Integer) file_maps1.get(name));
            textSliderView.setScaleType(BaseSliderView.ScaleType.Fit);

            //add your extra information
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra", String.valueOf(name));
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before onCreate assigned the ad.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Static bridge that lets MainAdListener reach the instance method.
     */
    public static void showNativeAd(MainActivity activity, NativeBannerAd nativeBannerAd) {
        activity.renderNativeAd(nativeBannerAd);
    }

    /**
     * Builds the banner UI from the loaded ad's metadata. Each call inflates a fresh layout and
     * adds it to the container without removing earlier children.
     */
    public final void renderNativeAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_banner_ad_container1);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_custom, adContainer, false);
        adContainer.addView(adLayout);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        // The options view is tied to this ad and container. Clearing the slot first keeps a
        // single options icon.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // When there is no call to action, the button is hidden but still takes its space in the
        // layout.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adLayout, nativeAdIconView, clickableViews);
    }

    /**
     * Initializes Unity Ads on every call with a new listener bound to this url and heading, with
     * test mode off, then checks the interstitial placement.
     */
    public void openCategory(String url, String heading) {
        IUnityAdsListener unityAdsListener = new WebUnityAdsListener(MainActivity.this,
                url, heading);
        UnityAdsImplementation.initialize(MainActivity.this,
                getString(R.string.unity_game_id),
                unityAdsListener,
                false);
        // If no ad is ready, for example while initialization is still running, the page opens at
        // once without an ad.
        if (UnityAdsImplementation.isReady(getString(R.string.unity_intrestial_id))) {
            UnityAdsImplementation.show(this, getString(R.string.unity_intrestial_id));
        } else {
            // Uses the same extras as WebUnityAdsListener, so WebActivity gets identical input on
            // both paths.
            Intent intent = new Intent(MainActivity.this, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("Heading", heading);
            startActivity(intent);
        }
    }
}
