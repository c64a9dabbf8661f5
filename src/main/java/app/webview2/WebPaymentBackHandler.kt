package app.webview2

import com.lorvarix.ui.webview.WebPaymentActivity

/**
 * The payment page's close call (the bridge's inherited close()) for [WebPaymentActivity]: the
 * screen finishes without a result, which its caller reads as cancelled.
 */
class WebPaymentBackHandler(private val activity: WebPaymentActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = activity.finish()
}
