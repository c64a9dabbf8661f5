/*
 * Opens the deep link passed in the lorvarixDeepLink extra when it is non-empty, parses to a Uri
 * and resolves to an intent, and otherwise starts SplashActivity. A missing intent, missing extras
 * or any failed step all lead to the same splash fallback.
 */
package com.lorvarix.ui.proxy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.datastore.preferences.protobuf.a_2
import app.analytics2.AppHelpers
import app.binding3.startActivitySafely
import com.lorvarix.ui.splash.SplashActivity

class LorvarixPushProxyActivity : Activity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent = intent?.let {
            it.extras?.let { bundle ->
                bundle.getString("lorvarixDeepLink")?.takeIf { s ->
                    !s.isEmpty()
                }?.let { lorvarixDeepLink ->
                    (a_2.parseUri(lorvarixDeepLink, 23) as Uri?)?.let { uri ->
                        AppHelpers.resolveDeepLinkIntent(this, uri)?.let {
                            // Returning here skips the splash launch below, so exactly one screen
                            // starts.
                            startActivitySafely(it)
                            finish()
                            return
                        }
                    }
                }
            }
            Intent(this, SplashActivity::class.java)
        } ?: Intent(this, SplashActivity::class.java)

        startActivitySafely(intent)
        finish()
    }
}
