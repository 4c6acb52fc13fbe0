/*
 * Clears StartActivity's public backPressed flag when run, so whoever posts this runnable decides
 * how long the flag stays set.
 */
package dream.live.jiyo.helpers;

import dream.live.jiyo.music.StartActivity;

public class ResetBackRunnable implements Runnable {
    public final StartActivity activity;

    public ResetBackRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressed = false;
    }
}
