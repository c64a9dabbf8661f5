package app.webview2

import com.lorvarix.ui.webview.WebPaymentActivity

/**
 * Page callbacks of [WebPaymentActivity]'s web view client: kind 0 runs when a page starts and
 * shows the title bar; any other kind handles a load error and hides it.
 */
class WebPaymentPageListener(private val activity: WebPaymentActivity, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(view: Any?, page: Any?, extra: Any?): Any? {
        activity.binding?.includedLayout?.setShowTitle(kind == 0)
        return null
    }
}
