/*
 * Two WebView callbacks share this class by kind: kind 0 takes page-start arguments and shows the
 * title, and any other kind takes error arguments and hides it. The arguments are cast but not
 * otherwise used, and both do nothing once binding is null.
 */
package adult.authentication

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

class WebViewErrorHandler(val fragment: AdultAuthenticationFragment, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        view: Any?,
        request: Any?,
        error: Any?
    ) = when(kind) {
        0 -> handlePageStarted(view as WebView?, request as Uri?, error as Bitmap?)
        else -> handleError(view as WebView?, request as WebResourceRequest?, error as WebResourceError?)
    }

    private fun handleError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        fragment.binding?.includedLayout?.setShowTitle(false)
    }

    private fun handlePageStarted(view: WebView?, uri: Uri?, bitmap: Bitmap?) {
        fragment.binding?.includedLayout?.setShowTitle(true)
    }
}
