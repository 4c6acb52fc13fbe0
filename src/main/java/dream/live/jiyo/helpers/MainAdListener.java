/*
 * Handles the native banner for MainActivity: when the ad finishes loading it asks MainActivity to
 * render it, and it ignores media, error, click and impression callbacks.
 */
package dream.live.jiyo.helpers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import dream.live.jiyo.music.MainActivity;

public class MainAdListener implements NativeAdListener {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad instance held in the activity's nativeBannerAd field is rendered. A null
        // field or a different ad object returns early, so the container stays empty.
        if (MainActivity.getNativeBannerAd(activity) == null || MainActivity.getNativeBannerAd(activity) != ad) {
            return;
        }
        MainActivity.showNativeAd(activity, MainActivity.getNativeBannerAd(activity));
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
