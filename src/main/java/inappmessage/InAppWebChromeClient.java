/*
 * Chrome client whose callbacks branch on kind, and each overridden callback falls back to the
 * WebChromeClient default for kinds it does not handle. Kind 0 swaps the video poster for a 1x1
 * bitmap. Kind 1 dismisses the owner's pending dialog once progress passes 50. Kind 2 opens new
 * windows in a fresh WebView and routes file chooser requests to an optional handler.
 * onConsoleMessage uses the default for every kind.
 */
package inappmessage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fyber.ads.ofw.OfferWallActivity;

import kotlin.jvm.functions.Function3;

import helpers.KotlinHelpers;

/**
 * One client for several web views. kind picks the behaviour and fixes what owner must be: 0 an
 * ErrorDialogDelegate, 1 an OfferWallActivity, 2 a Function3 or null. Any other kind uses the
 * WebChromeClient defaults.
 */
public final class InAppWebChromeClient extends WebChromeClient {

    public final int kind;

    public final Object owner;

    public InAppWebChromeClient(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        switch (this.kind) {
            case 0:
                // A new 1x1 bitmap is created on each call instead of using the platform default.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            default:
                return super.getDefaultVideoPoster();
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.kind) {
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message message) {
        switch (this.kind) {
            case 2:
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        // The new WebView is handed back through the WebViewTransport in
                        // message.obj. If obj is not a transport, no view is set but the message
                        // is still sent. true is returned even when view, its context or the
                        // message is null, so the request counts as handled with no window
                        // supplied.
                        Object obj = message != null ? message.obj : null;
                        WebView.WebViewTransport webViewTransport = obj instanceof WebView.WebViewTransport ? (WebView.WebViewTransport) obj : null;
                        if (webViewTransport != null) {
                            webViewTransport.setWebView(new WebView(context));
                        }
                        if (message != null) {
                            message.sendToTarget();
                        }
                    }
                }
                return true;
            default:
                return super.onCreateWindow(view, isDialog, isUserGesture, message);
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        switch (this.kind) {
            case 1:
                // Example: progress 51 dismisses the dialog, 50 does not. Clearing the field after
                // dismissing means later updates above 50 find null and do nothing more.
                if (progress > 50) {
                    OfferWallActivity offerWallActivity = (OfferWallActivity) this.owner;
                    Dialog dialog = offerWallActivity.e;
                    if (dialog != null) {
                        dialog.dismiss();
                        offerWallActivity.e = null;
                    }
                }
                super.onProgressChanged(webView, progress);
                return;
            default:
                super.onProgressChanged(webView, progress);
                return;
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (this.kind) {
            case 2:
                Function3 fileChooserHandler = (Function3) this.owner;
                // With no handler the default runs. Otherwise the handler's result is unboxed as
                // is, so the handler must return a non-null Boolean.
                if (fileChooserHandler == null) {
                    return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
                }
                return ((Boolean) fileChooserHandler.invoke(webView, valueCallback, fileChooserParams)).booleanValue();
            default:
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }
}
