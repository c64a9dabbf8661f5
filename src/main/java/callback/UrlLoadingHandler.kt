package callback

import com.lorvarix.ui.webview.WebBrowserActivity

/**
 * Runs when a page of [WebBrowserActivity] has finished loading: the title bar is hidden again.
 * The kind tells the web screens' handlers apart.
 */
class UrlLoadingHandler(private val activity: WebBrowserActivity, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(view: Any?, page: Any?): Any? {
        activity.binding?.includedLayout?.setShowTitle(false)
        return null
    }
}
