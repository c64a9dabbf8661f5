package app.webview2

import android.net.Uri
import app.analytics2.AppHelpers
import com.lorvarix.ui.webview.WebBrowserActivity

/**
 * The page's calls into the app (see kotlin.jvm.internal.k_2.addWebBridge) for [WebBrowserActivity]: kind 0
 * opens a URL in the app or an outside app, kind 1 closes the screen after a message, any other
 * kind answers a request header by name, or null.
 */
class WebBrowserPageListener(private val activity: WebBrowserActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> openUrl(value as String)
        1 -> activity.finish()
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
