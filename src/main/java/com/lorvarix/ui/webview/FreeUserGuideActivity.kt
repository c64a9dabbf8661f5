/*
 * Shows the shared web browser screen unchanged, except that resume tracking reports the free
 * guide screen.
 */
package com.lorvarix.ui.webview

import app.navigation.FreeGuideScreen
import app.navigation.Route

class FreeUserGuideActivity : WebBrowserActivity() {
    private val screenType = FreeGuideScreen.instance

    override fun getScreen(): Route {
        return screenType
    }

    companion object
}
