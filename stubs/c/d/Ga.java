// Stand-in for the push-notification SDK (shrunk names) that MyApplication starts: it keeps the init settings, no server.
package c.d;

import android.content.Context;

public class Ga {
    public enum i {
        Notification
    }

    private static a_2 builder;
    public static a_2 initialised;

    public static a_2 e(Context context) {
        builder = new a_2();
        return builder;
    }

    public static a_2 j() {
        return builder;
    }

    public static class a_2 {
        public i j;
        public boolean g;
        public boolean i_2;

        public void a() {
            initialised = this;
        }
    }
}
