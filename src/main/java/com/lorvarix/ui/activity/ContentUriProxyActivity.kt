/*
 * A pass-through activity that maps its incoming data URI through UriParser and launches the
 * result as a view intent limited to this app's package, then finishes on every path.
 * AppStartTrace times are recorded at the start of onCreate, onStart and onResume.
 */
package com.lorvarix.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import com.google.firebase.perf.metrics.AppStartTrace
import com.lorvarix.core.util.UriParser

class ContentUriProxyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.ui.activity.ContentUriProxyActivity")
        super.onCreate(savedInstanceState)

        val uri = intent.data
        if (uri == null) {
            finish()
        } else {
            // A URI that UriParser cannot map closes this activity here, before any
            // activity is started.
            val component = UriParser.parse(uri)
            if (component == null) {
                finish()
                return
            }
            try {
                // setPackage keeps the view intent inside this app; if no activity here matches,
                // the exception is printed and the activity still finishes.
                startActivity(Intent(Intent.ACTION_VIEW, component.toUri())
                        .setPackage(packageName))
            } catch (exception: ActivityNotFoundException) {
                exception.printStackTrace()
            }

            finish()
        }
    }

    override fun onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.ui.activity.ContentUriProxyActivity")
        super.onResume()
    }

    override fun onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.ui.activity.ContentUriProxyActivity")
        super.onStart()
    }
}
