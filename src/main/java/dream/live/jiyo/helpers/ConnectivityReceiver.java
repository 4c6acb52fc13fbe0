/*
 * Broadcast receiver that checks for an active network whenever a broadcast carrying extras
 * arrives. If there is none, it shows an error dialog that cannot be cancelled, and its OK button
 * runs the same check again through RetryClickListener.
 */
package dream.live.jiyo.helpers;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import dream.live.jiyo.music.R;

public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Shows nothing while a network is active. Because the dialog cannot be cancelled, OK is the
     * only way out, and each press checks again and may open a new dialog.
     */
    public void showNoInternetDialog(final Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network at all
        if (connectivityManager.getActiveNetworkInfo() == null) {
            new AlertDialog.Builder(context)
            .setTitle("Error")
            .setMessage("No Internet Connection Please Try Again....!!")
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.text_ok),new RetryClickListener(this,context))
            .show();
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent){
        Bundle extras = intent.getExtras();
        // Broadcasts without extras are ignored completely, even when the device is offline.
        if (extras!=null){
            showNoInternetDialog(context);
        }
    }
}
