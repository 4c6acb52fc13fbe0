// Stand-in for the Audience Network ad SDK: no ad server; the ad-choices mark, a plain grey square that fills its small container.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdOptionsView extends View {
    /**
     * Ignores ad and layout; the SDK's view uses the ad for its choices icon and link.
     */
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }
}
