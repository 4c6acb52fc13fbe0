/*
 * Native ad callback for WebActivity that puts the banner on screen once it has loaded. Every
 * other callback does nothing, so a failed load leaves no banner.
 */
package dream.live.jiyo.helpers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import dream.live.jiyo.music.WebActivity;

public class BannerAdListener implements NativeAdListener {
    public final WebActivity activity;

    public BannerAdListener(WebActivity webActivity) {
        activity = webActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the one the activity currently holds, such as
        // one from an earlier load, and does nothing when no ad is held.
        if (WebActivity.getBannerAd(activity) == null || WebActivity.getBannerAd(activity) != ad) {
            return;
        }
        WebActivity.showBannerAd(activity, WebActivity.getBannerAd(activity));
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
