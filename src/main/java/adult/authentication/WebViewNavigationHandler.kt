/*
 * Handles WebView navigation by kind: kind 0 checks URLs for the result scheme, and any other kind
 * hides the title when a page finishes.
 */
package adult.authentication

import android.net.Uri
import android.webkit.WebView

class WebViewNavigationHandler(val fragment: AdultAuthenticationFragment, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(
        view: Any?,
        uri: Any?
    ) = when(kind) {
        0 -> handleAuthenticationResult(view as WebView?, uri as Uri?)
        else -> handlePageFinished(view as WebView?, uri as Uri?)
    }

    private fun handleAuthenticationResult(view: WebView?, uri: Uri?): Boolean? = when {
        uri?.scheme == "result" -> {
            val syncing = "success" == uri?.host
            fragment.getViewModel().setSyncing(syncing)
            true
        }
        else -> null
    }

    private fun handlePageFinished(
        view: WebView?,
        uri: Uri?
    ) {
        fragment.binding?.includedLayout?.setShowTitle(false)
    }
}
