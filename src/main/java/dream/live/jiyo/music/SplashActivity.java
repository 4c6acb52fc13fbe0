/*
 * Splash screen that shows activity_splash, then after splashDelay milliseconds opens
 * StartActivity and finishes itself so Back does not return to it.
 */
package dream.live.jiyo.music;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    /**
     * Mutable static read when the callback is posted, so changing it affects only later launches.
     */
    public static int splashDelay =3000;// time duration in millisecond

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A new Handler here is bound to the main thread's looper, so the runnable starts the
        // activity on the UI thread.
        new Handler().postDelayed(new SplashStartRunnable(),splashDelay);
    }

    class SplashStartRunnable implements Runnable{
        @Override
        public void run() {
            Intent mainIntent= new Intent(SplashActivity.this,StartActivity.class);
           startActivity(mainIntent);
           finish();
        }
    }
}
