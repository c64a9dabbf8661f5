package app.webview2

import android.net.Uri
import app.analytics2.AppHelpers
import com.lorvarix.ui.webview.WebPaymentActivity

/**
 * The payment page's string calls into the app for [WebPaymentActivity]: kind 0 opens a URL in the
 * app or an outside app, kind 1 shows the page's message and then closes the screen, any other
 * kind answers a request header by name, or null.
 */
class StringHandler(private val activity: WebPaymentActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> openUrl(value as String)
        1 -> with(activity) { activity.showMessage(value as String?, true, null) }
        else -> activity.buildRequestParams()[value as String]
    }

    /** A URL that fails to parse, or that no screen handles, is dropped. */
    private fun openUrl(url: String) {
        val uri = try {
            Uri.parse(url)
        } catch (e: Throwable) {
            null
        } ?: return
        val intent = AppHelpers.resolveDeepLinkIntent(activity, uri) ?: return
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
