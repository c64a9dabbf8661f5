/*
 * Takes the callback URI from the launching intent and hands it to the sign-in screen or the
 * account settings screen, chosen by the first value of the application's errorReporter, then
 * finishes itself in every case.
 */
package com.lorvarix.comics.view.authentication.twitter

import app.error.BaseActivity
import android.os.Bundle

class TwitterCallbackActivity : BaseActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val uri = this.intent.data
        
        val application = application as? com.lorvarix.comics.ComicsApplication
        val errorReport = application?.errorReporter?.first

        // Only the exact strings "login" and "connect" pick a screen; any other value, or null
        // when the application is not ComicsApplication or errorReporter is null, gives no intent
        // and nothing is started.
        val intent = when (errorReport) {
            "login" -> android.content.Intent(this, com.lorvarix.ui.signin.SignInActivity::class.java)
            "connect" -> android.content.Intent(this, com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity::class.java)
            else -> null
        }
        // CLEAR_TOP closes activities stacked above an existing instance of the target, and the
        // copied URI carries the callback data to it.
        intent?.apply {
            flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
            `package` = packageName
            data = uri
        }?.let(::startActivity)
        
        finish()
    }
}
