// Stand-in for the Audience Network ad SDK: no ad server; what an interstitial reports.
package com.facebook.ads;

public abstract class AbstractAdListener {
    public void onInterstitialDismissed(Ad ad) {
    }
}
