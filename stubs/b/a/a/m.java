// Stand-in for the support library's base activity, kept under its shrunk name: a plain Activity.
package b.a.a;

import android.app.Activity;

public class m extends Activity {
}
