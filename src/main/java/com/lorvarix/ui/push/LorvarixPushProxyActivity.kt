/*
 * Forwards a launch either to the deep link string in its extras or to SplashActivity, then
 * finishes without showing anything of its own.
 */
package com.lorvarix.ui.push

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.ui.splash.SplashActivity

class LorvarixPushProxyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or empty "lorvarixDeepLink" extra opens the splash screen instead.
        val deeplink: String? = intent?.extras?.getString("lorvarixDeepLink")?.takeIf { it.isNotEmpty() }

        when {
            // The string is parsed as given; its content is not checked here.
            deeplink != null -> LorvarixIntent.startActivity(this, Uri.parse(deeplink))
            else             -> LorvarixIntent.startActivity(this, Intent(this, SplashActivity::class.java))
        }

        // Finishing right after forwarding keeps this proxy off the back stack.
        finish()
    }
}
