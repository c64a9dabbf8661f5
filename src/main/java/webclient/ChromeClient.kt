package webclient

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Hands the page's file picks to [onShowFileChooser]; the callback must be answered exactly once,
 * with null for a cancelled pick.
 */
class ChromeClient(
    private val onShowFileChooser: (ValueCallback<Array<Uri>>) -> Unit,
) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        if (filePathCallback == null) return false
        onShowFileChooser.invoke(filePathCallback)
        return true
    }
}
