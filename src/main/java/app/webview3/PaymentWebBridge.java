/*
 * Extends the JavaScript bridge with payment results. Both methods launch a coroutine in the
 * inherited scope that calls onPaymentResult with the page's string and a flag. close(result)
 * sends Boolean.TRUE through SuccessResultCoroutine, and onShowPaymentResult sends Boolean.FALSE
 * through FailureResultCoroutine.
 */
package app.webview3;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.webview2.PaymentResultHandler;
import app.webview2.StringHandler;
import app.webview2.WebPaymentBackHandler;

import app.di7.d_2;

public final class PaymentWebBridge extends WebBridge {
    public final kotlin.jvm.functions.Function2 onPaymentResult;

    public PaymentWebBridge(LifecycleCoroutineScope lifecycleCoroutineScope, StringHandler openUrlHandler, WebPaymentBackHandler webPaymentBackHandler, StringHandler closeWithMessageHandler, StringHandler requestHeaderHandler, PaymentResultHandler paymentResultHandler) {
        // The WebPaymentBackHandler becomes the inherited onClose, so the argument-less close()
        // runs the back handler, not the payment callback.
        super(lifecycleCoroutineScope, openUrlHandler, webPaymentBackHandler, closeWithMessageHandler, requestHeaderHandler);
        this.onPaymentResult = paymentResultHandler;
    }

    @JavascriptInterface
    public final void close(String result) {
        d_2.checkNotNullParameter(result, "result");
        d_2.launch(this.scope, null, null, new SuccessResultCoroutine(this, result, null), 3);
    }

    @JavascriptInterface
    public final void onShowPaymentResult(String result) {
        d_2.checkNotNullParameter(result, "result");
        d_2.launch(this.scope, null, null, new FailureResultCoroutine(this, result, null), 3);
    }
}
