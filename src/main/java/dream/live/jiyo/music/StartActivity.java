/*
 * Full-screen menu screen with four image buttons. One button opens MainActivity. Two open
 * WebActivity with a page address and a heading passed as the "url" and "Heading" extras. The
 * fourth hands a page address to whichever app handles a VIEW intent. A ConnectivityReceiver gets
 * connectivity broadcasts only while the screen is in the foreground, and the backPressed flag
 * makes one BACK press only show a hint.
 */
package dream.live.jiyo.music;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import dream.live.jiyo.helpers.ConnectivityReceiver;
import dream.live.jiyo.helpers.ResetBackRunnable;

public class StartActivity extends AppCompatActivity {
    public Intent webIntent;
    public Dialog loadingDialog;
    public ConnectivityReceiver networkReceiver;
    /**
     * Set by the first BACK press; while it is true, the next press reaches the default handler
     * and the activity closes.
     */
    public boolean backPressed;
    public ImageView startImage, callerTuneImage, policyImage, radioImage;

    public StartActivity() {
        backPressed = false;
    }

    // Exits only on a second BACK press within two seconds.
    @Override
    public void onBackPressed() {
        if (this.backPressed) {
            super.onBackPressed();
            return;
        }
        // The flag is set before ResetBackRunnable is posted with this activity for 2000 ms later,
        // so a press arriving inside that window takes the branch above.
        this.backPressed = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new ResetBackRunnable(this), 2000);
    }

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Feature requests must come before setContentView, because the window rejects them once
        // content has been added; the fullscreen flag also hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_startt);
        // Transparent, untitled dialog that BACK or an outside touch cannot dismiss; nothing in
        // this class shows it.
        this.loadingDialog = new Dialog(this);
        this.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.loadingDialog.setContentView(R.layout.ads_loading_dialog);
        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.loadingDialog.setCancelable(false);
        this.networkReceiver = new ConnectivityReceiver();

        // These ids must exist in activity_startt, or findViewById returns null and the
        // setOnClickListener calls below throw.
        this.startImage = findViewById(R.id.img_start);
        this.callerTuneImage = findViewById(R.id.img_callertune);
        this.policyImage = findViewById(R.id.img_policy);
        this.radioImage = findViewById(R.id.img_radio);

        this.startImage.setOnClickListener(new StartActivity.MainClickListener());
        this.policyImage.setOnClickListener(new StartActivity.BlogClickListener());
        this.callerTuneImage.setOnClickListener(new StartActivity.CallerTuneClickListener());
        this.radioImage.setOnClickListener(new StartActivity.RadioClickListener());
    }

    public void onResume() {
        // Every resume registers the single receiver built in onCreate, and every pause
        // unregisters it, so the calls always come in pairs; unregistering a receiver that is not
        // registered would throw IllegalArgumentException.
        registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        super.onResume();
    }

    public void onPause() {
        unregisterReceiver(this.networkReceiver);
        super.onPause();
    }


    class MainClickListener implements View.OnClickListener {
        public MainClickListener() {

        }

        public void onClick(View v) {
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            StartActivity.this.startActivity(intent);

        }

    }

    class CallerTuneClickListener implements View.OnClickListener {
        public CallerTuneClickListener() {

        }

        public void onClick(View v) {
            // webIntent is a shared field that each click overwrites; the extra keys must match
            // the ones WebActivity reads in its onCreate.
            webIntent = new Intent(StartActivity.this, WebActivity.class);
            webIntent.putExtra("url", "https://www.jio.com/jio-tunes");
            webIntent.putExtra("Heading", "How to Set Caller Tunes ?");
            StartActivity.this.startActivity(webIntent);

        }

    }

    class RadioClickListener implements View.OnClickListener {
        public RadioClickListener() {

        }

        public void onClick(View v) {
            webIntent = new Intent(StartActivity.this, WebActivity.class);
            webIntent.putExtra("url", "https://www.jiosaavn.com/radio/hindi");
            webIntent.putExtra("Heading", "Radio");
            StartActivity.this.startActivity(webIntent);

        }

    }

    class BlogClickListener implements View.OnClickListener {
        public BlogClickListener() {

        }

        public void onClick(View v) {
            // Opens the page in an external app chosen by the system rather than in WebActivity;
            // if no app handles VIEW, startActivity throws ActivityNotFoundException.
            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://apps-blog.example/"));
            StartActivity.this.startActivity(browserIntent);
        }
    }
}
