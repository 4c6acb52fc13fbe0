package dream.live.jiyo.music;

import android.app.Application;

import c.d.Ga;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        Ga.a_2 builder = Ga.e(this);
        Ga.i displayOption = Ga.i.Notification;

        Ga.j().i_2 = false;

        builder.j = displayOption;

        builder.g = false;
        builder.a();
    }
}
