/*
 * Web browser screen whose web view setup hands the context and guideUrl to a LifecycleTracker
 * built with the WaitForFreeUserGuide default.
 */
package com.lorvarix.ui.webview

import android.content.Context
import app.core.tracking.screen.AnalyticsDefaults
import app.core.tracking.screen.LifecycleTracker

class WaitForFreeUserGuideActivity : WebBrowserActivity() {

    val launcher = LifecycleTracker(AnalyticsDefaults.WaitForFreeUserGuide)

    companion object {}

    override fun prepareWebView(context: Context) {
        with(launcher) {
            // Inside with, launch is called on launcher.
            launch(context, guideUrl)
        }
    }
}
