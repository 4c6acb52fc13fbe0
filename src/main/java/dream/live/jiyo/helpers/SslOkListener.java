/*
 * Dialog click listener for a WebView SSL error: any click cancels the held SslErrorHandler, so
 * the page with the bad certificate never loads.
 */
package dream.live.jiyo.helpers;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import dream.live.jiyo.music.WebActivity;

public class SslOkListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslOkListener(WebActivity.PageWebViewClient pageWebViewClient, SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
