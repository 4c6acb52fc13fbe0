// Stand-in for the image slider's base slide view (shrunk names), for compiling only: MainActivity's slider loop runs over an empty map.
package c.b.a.a.b;

import android.os.Bundle;

public abstract class a_2 {
    public Bundle a;
    public Object b;
    public Object c_4;

    public interface a_3 {
    }

    public enum b_2 {
        Fit
    }
}
