/*
 * Runnable that shows the WebActivity's interstitial ad and then closes its loading dialog,
 * reaching both through WebActivity's static accessors.
 */
package dream.live.jiyo.helpers;

import dream.live.jiyo.music.WebActivity;

public class AdDelayRunnable implements Runnable {
    public final WebActivity activity;

    public AdDelayRunnable(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WebActivity.getInterstitialAd(activity).show();
        // The dialog may be absent, so it is checked before dismissing, while the ad is shown in
        // every case.
        if (WebActivity.getLoadingDialog(activity) != null) {
            WebActivity.getLoadingDialog(activity).dismiss();
        }
    }
}
