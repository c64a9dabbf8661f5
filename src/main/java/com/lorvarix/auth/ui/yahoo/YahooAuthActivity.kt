package com.lorvarix.auth.ui.yahoo

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Yahoo! JAPAN sign-in screen. The YConnect SDK it would hand over to is not in this build, so the
 * screen ends at once with RESULT_CANCELED, as when the user backs out; callers treat that as a
 * cancelled sign-in.
 */
class YahooAuthActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
