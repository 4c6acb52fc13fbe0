// Stand-in for the Unity Ads SDK: no ad server; it is ready once its first initialisation has finished on the main
// looper, and an ad it shows has no screen: it starts and finishes at once, reported to the newest listener.
package com.unity3d.services.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsImplementation {
    private static IUnityAdsListener listener;
    private static boolean initialising;
    private static boolean ready;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener, boolean testMode) {
        listener = adsListener;
        if (!initialising) {
            initialising = true;
            new Handler(Looper.getMainLooper()).post(() -> ready = true);
        }
    }

    /**
     * Ignores placementId: one flag answers for every placement, while the SDK tracks readiness
     * per placement.
     */
    public static boolean isReady(String placementId) {
        return ready;
    }

    public static void show(Activity activity, String placementId) {
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, UnityAds.FinishState.COMPLETED);
    }
}
