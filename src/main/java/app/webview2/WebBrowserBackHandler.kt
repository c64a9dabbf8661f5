package app.webview2

import app.component.appComponent
import com.lorvarix.ui.webview.WebBrowserActivity
import webdi.WebBrowserComponent

/**
 * Lazy initializer and close callbacks of [WebBrowserActivity]: kind 0 builds the screen's
 * component (null without an app component); any other kind (the page's close call, the up
 * button) finishes the screen.
 */
class WebBrowserBackHandler(private val activity: WebBrowserActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.appComponent?.let { WebBrowserComponent(it) }
        else -> activity.finish()
    }
}
