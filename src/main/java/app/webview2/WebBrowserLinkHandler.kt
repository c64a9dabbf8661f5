package app.webview2

import com.lorvarix.ui.webview.WebBrowserActivity

/**
 * Page callbacks of [WebBrowserActivity]'s web view client: kind 0 runs when a page starts and
 * shows the title bar; any other kind handles a load error and hides it.
 */
class WebBrowserLinkHandler(private val activity: WebBrowserActivity, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(view: Any?, page: Any?, extra: Any?): Any? {
        activity.binding?.includedLayout?.setShowTitle(kind == 0)
        return null
    }
}
