// Stand-in for the OneSignal push-notification SDK that MyApplication starts: it keeps the init settings and
// talks to no push server (the SDK needs its maker's server and Firebase, which can't be had here).
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption {
        Notification
    }

    /**
     * A field the SDK lacks: init() stores its builder here so the settings can be read back.
     */
    public static Builder initialised;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public OSInFocusDisplayOption displayOption;
        public boolean unsubscribeWhenNotificationsAreDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void init() {
            initialised = this;
        }
    }
}
