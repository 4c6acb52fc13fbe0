// Stand-in for the Audience Network ad SDK: no ad server; the app starts it, and it has nothing to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
