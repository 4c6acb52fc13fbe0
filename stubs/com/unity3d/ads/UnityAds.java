// Stand-in for the Unity Ads SDK: no ad server; how an ad ended, and its errors.
package com.unity3d.ads;

public class UnityAds {
    /**
     * Only COMPLETED here; the SDK's FinishState also has ERROR and SKIPPED.
     */
    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
    }
}
