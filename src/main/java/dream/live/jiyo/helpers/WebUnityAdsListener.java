/*
 * Unity Ads listener created for each category tap. When the ad finishes or fails, it opens
 * WebActivity with the stored url and heading, so the user reaches the page either way.
 */
package dream.live.jiyo.helpers;

import android.content.Intent;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import dream.live.jiyo.music.MainActivity;
import dream.live.jiyo.music.WebActivity;

public class WebUnityAdsListener implements IUnityAdsListener {
    public final MainActivity activity;
    public final String url;
    public final String heading;

    public WebUnityAdsListener(MainActivity activity, String url, String heading) {
        this.activity = activity;
        this.url = url;
        this.heading = heading;
    }

    @Override
    public void onUnityAdsReady(String zoneId) {

    }

    @Override
    public void onUnityAdsStart(String zoneId) {

    }

    @Override
    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
        // This runs for every finish state, including skipped ones, so the page always opens after
        // the ad ends.
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("Heading", heading);
        activity.startActivity(intent);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        // The extra keys "url" and "Heading" must stay identical to those used on
        // MainActivity.openCategory's path where no ad is shown.
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("Heading", heading);
        activity.startActivity(intent);
    }
}
