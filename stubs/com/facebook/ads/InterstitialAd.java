// Stand-in for the Audience Network ad SDK: no ad server; an interstitial with no ad screen, dismissed as soon as it shows.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private boolean loaded;
    private AbstractAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Loaded at once with no callback; the SDK loads asynchronously and reports to its listener.
     */
    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) {
            listener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
