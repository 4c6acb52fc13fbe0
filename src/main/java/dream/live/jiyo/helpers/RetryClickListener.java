/*
 * Dialog button handler that repeats the connectivity check for its stored receiver and context,
 * then cancels the dialog.
 */
package dream.live.jiyo.helpers;

import android.content.Context;
import android.content.DialogInterface;

public class RetryClickListener implements DialogInterface.OnClickListener {
    public final ConnectivityReceiver receiver;
    public final Context context;

    public RetryClickListener(ConnectivityReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The check runs first, so a new dialog may already be showing when the old one is
        // cancelled.
        receiver.showNoInternetDialog(context);
        dialog.cancel();
    }
}
