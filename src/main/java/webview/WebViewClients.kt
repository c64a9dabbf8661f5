package webview

import android.webkit.WebView
import app.webview3.CallbackWebViewClient
import inappmessage.InAppWebChromeClient

/** Installs the app's chrome client, reporting page events to [listener] (none for null). */
fun WebView.setChromeClient(listener: Any?) {
    webChromeClient = InAppWebChromeClient(listener, 2)
}

/**
 * Installs the app's web view client with its callbacks, in the order the screens pass them: URL
 * inspection, page started, page finished, load error.
 */
fun WebView.setWebViewClient(
    updateTitle: Boolean,
    onUrlOverride: (Any?, Any?) -> Any?,
    onPageStarted: (Any?, Any?, Any?) -> Any?,
    onPageFinished: (Any?, Any?) -> Any?,
    onReceivedError: (Any?, Any?, Any?) -> Any?,
) {
    webViewClient = CallbackWebViewClient(onPageStarted, onPageFinished, updateTitle, onUrlOverride, onReceivedError)
}
