/*
 * Exposes methods to JavaScript in a WebView and turns each call into a callback supplied by the
 * host. Close, close-with-message and open-URL requests each launch a small coroutine in the
 * lifecycle scope that invokes the matching callback. getRequestHeader answers directly.
 * Subclasses such as PaymentWebBridge add methods that use the same scope.
 */
package app.webview3;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.CoroutineScope;

import app.di7.d_2;

public class WebBridge {
    /**
     * Shared with subclasses; every launched callback runs in this lifecycle scope.
     */
    public final CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 onOpenUrl;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function1 onCloseWithMessage;
    public final kotlin.jvm.functions.Function1 onGetRequestHeader;

    public WebBridge(LifecycleCoroutineScope lifecycleCoroutineScope, kotlin.jvm.functions.Function1 onOpenUrl, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onCloseWithMessage, kotlin.jvm.functions.Function1 onGetRequestHeader) {
        d_2.checkNotNullParameter(lifecycleCoroutineScope, "scope");
        this.scope = lifecycleCoroutineScope;
        this.onOpenUrl = onOpenUrl;
        this.onClose = onClose;
        this.onCloseWithMessage = onCloseWithMessage;
        this.onGetRequestHeader = onGetRequestHeader;
    }

    @JavascriptInterface
    public final void close() {
        d_2.launch(this.scope, null, null, new CloseCallbackCoroutine(this, null), 3);
    }

    @JavascriptInterface
    public final void closeWithMessage(String message) {
        d_2.checkNotNullParameter(message, "message");
        d_2.launch(this.scope, null, null, new CloseWithMessageCoroutine(this, message, null), 3);
    }

    @JavascriptInterface
    public final String getRequestHeader(String key) {
        d_2.checkNotNullParameter(key, "key");
        return (String) this.onGetRequestHeader.invoke(key);
    }

    @JavascriptInterface
    public final void openUrl(String url) {
        d_2.checkNotNullParameter(url, "url");
        d_2.launch(this.scope, null, null, new OpenUrlCoroutine(this, url, null), 3);
    }
}
