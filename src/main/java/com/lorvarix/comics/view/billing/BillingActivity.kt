/*
 * Hosts the insufficient-coin screen. It wraps the base context for locale and applies the theme
 * both before creation and on each configuration change. It inflates the layout and places an
 * InsufficientCoinFragment in R.id.layout_main, carrying the coin amount read from the launching
 * intent. The screen is tracked on every resume.
 */
package com.lorvarix.comics.view.billing

import app.databinding.MainContentBinding2 as BillingActivityBinding
import K4.BillingBaseActivity
import K4.InsufficientCoinFragment
import K4.InsufficientCoinArgKey
import K4.InsufficientCoinIntentKey
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorvarix.comics.R
import gf.ScreenTracker
import i2.ScreenName
import a.LocaleWrapper

class BillingActivity : BillingBaseActivity() {

    private val lifecycleHelper =
        ScreenTracker(ScreenName.Billing)

    override fun attachBaseContext(newBase: Context) {
        val context = LocaleWrapper.wrap(newBase)
        // Falls back to the unwrapped context when the wrapper returns null.
        super.attachBaseContext(context ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ba.ThemeHelper.applyTheme(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and inflation, so whatever it sets is in place when views are
        // created.
        ba.ThemeHelper.applyTheme(this)
        super.onCreate(savedInstanceState)

        BillingActivityBinding.inflate(
            layoutInflater
        ).apply {
            lifecycleOwner = this@BillingActivity
            setContentView(root)
        }

        try {
            with(supportFragmentManager.beginTransaction()) {
                // A missing extra yields ZERO_VALUE, so the fragment then receives 0.
                val argInsufficientCoinSum =
                    intent.getIntExtra(InsufficientCoinIntentKey.InsufficientCoinSum.value, ZERO_VALUE)

                // commitNow applies the replacement synchronously, so a failure is thrown inside
                // this try.
                replace(
                    R.id.layout_main,
                    InsufficientCoinFragment().apply {
                        arguments = bundleOf(
                            InsufficientCoinArgKey.InsufficientCoinSum.value to argInsufficientCoinSum
                        )
                    }
                ).commitNow()
            }
        } catch (e: Throwable) {
            // Any failure while building or committing the fragment goes to the back-press
            // dispatcher instead of propagating.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleHelper.trackScreen(this)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
