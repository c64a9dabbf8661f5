package app.webview2

import com.lorvarix.ui.webview.BribeTixActivity

/**
 * Link callbacks of [BribeTixActivity]'s web view client, each called with the web view and the page's Uri:
 * kind 0 decides a link (null leaves it to the client's own mailto and app-link handling and the web view),
 * any other kind runs when a page has finished loading and hides the title bar again.
 */
class BribeTixUrlHandler(private val activity: BribeTixActivity, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(view: Any?, uri: Any?): Any? {
        if (kind != 0) {
            activity.binding?.includedLayout?.setShowTitle(false)
        }
        return null
    }
}
