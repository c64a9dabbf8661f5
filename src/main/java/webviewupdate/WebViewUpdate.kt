package webviewupdate

import android.net.Uri
import android.webkit.WebView
import adult.authentication.AdultAuthenticationFragment

/**
 * Loads each authentication page the view model hands over into [webView], with the fragment's
 * auth headers. The kind only told apart the lambdas R8 merged into this class.
 */
class WebViewUpdate(
    private val kind: Int,
    private val webView: WebView,
    private val fragment: AdultAuthenticationFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val uri = value as Uri? ?: return
        webView.loadUrl(uri.toString(), AdultAuthenticationFragment.buildHeaders(fragment))
    }
}
