/*
 * Runs once per process before any activity, initializing the Audience Network ads SDK and
 * OneSignal push.
 */
package dream.live.jiyo.music;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        OneSignal.Builder builder = OneSignal.startInit(this);
        // Notifications that arrive while the app is open are shown as ordinary notifications, and
        // the device stays subscribed even when notifications are disabled.
        OneSignal.OSInFocusDisplayOption displayOption = OneSignal.OSInFocusDisplayOption.Notification;

        builder.inFocusDisplaying(displayOption);

        builder.unsubscribeWhenNotificationsAreDisabled(false);
        builder.init();
    }
}
