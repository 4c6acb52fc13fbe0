// Stand-in for the image slider's pager (shrunk names): only the page-change callback that MainActivity implements.
package c.b.a.a.c;

public class e {
    public interface e_2 {
        void a(int state);

        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int position);
    }
}
