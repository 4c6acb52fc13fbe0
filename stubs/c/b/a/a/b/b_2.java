// Stand-in for the image slider's text slide view (shrunk names), for compiling only.
package c.b.a.a.b;

import android.content.Context;

public class b_2 extends a_2 {
    public b_2(Context context) {
    }
}
