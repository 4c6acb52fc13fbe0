/*
 * Reacts only to the interstitial being closed: it clears and destroys the WebActivity's web view,
 * opens MainActivity and finishes the task's activities.
 */
package dream.live.jiyo.helpers;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

import dream.live.jiyo.music.MainActivity;
import dream.live.jiyo.music.WebActivity;

public class InterstitialAdListener extends AbstractAdListener {
    public final WebActivity activity;

    public InterstitialAdListener(WebActivity webActivity) {
        activity = webActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The web view cannot be used after destroy, so nothing may touch it afterwards, and
        // finishAffinity keeps Back from returning here.
        WebActivity.getWebView(activity).loadUrl("");
        WebActivity.getWebView(activity).destroy();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finishAffinity();
    }
}
