package com.lorvarix.auth.ui.yahoo

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Receives the Yahoo! JAPAN sign-in redirect. The YConnect SDK that would read it is not in this
 * build, so like YahooAuthActivity the screen ends at once with RESULT_CANCELED.
 */
class YahooAuthCallbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
