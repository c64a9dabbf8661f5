/*
 * Hosts the payment method picker. Around the locale, theme and layout setup, it registers a
 * BackPressCallback and a menu handler whose home action finishes the activity. It reads the coin
 * product, membership flag, payment method list, banner and banner identifier from the intent and
 * passes them to PaymentMethodFragment.newInstance. The result is committed synchronously into
 * R.id.layout_main, and any failure in reading or committing falls back to the back-press
 * dispatcher.
 */
package com.lorvarix.comics.view.billing.method

import app.databinding.ComicDetailBinding3 as PaymentMethodActivityBinding
import M3.PaymentMethodFragment
import M9.boolean
import M9.parcelable
import M9.string
import N4.PaymentMethodBaseActivity
import N4.PaymentMethodKey
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import b6.BackPressCallback
import b6.MenuHandler
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import gf.ScreenTracker
import i2.ScreenName
import a.LocaleWrapper

class PaymentMethodActivity : PaymentMethodBaseActivity() {

    private val lifecycleHelper =
        ScreenTracker(ScreenName.PaymentMethod)

    override fun attachBaseContext(newBase: Context) {
        val context = LocaleWrapper.wrap(newBase)
        super.attachBaseContext(context ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ba.ThemeHelper.applyTheme(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ba.ThemeHelper.applyTheme(this)
        super.onCreate(savedInstanceState)
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        // With Lifecycle.State.CREATED the menu provider stays active from creation until
        // destruction, not only while resumed.
        addMenuProvider(
            MenuHandler(
                onActionHomeClick = { finish() }
            ), this, Lifecycle.State.CREATED
        )

        PaymentMethodActivityBinding.inflate(
            layoutInflater
        ).apply {
            lifecycleOwner = this@PaymentMethodActivity
            setContentView(root)
        }

        try {
            with(supportFragmentManager.beginTransaction()) {
                val argCoinProduct = intent.parcelable<CoinProduct>(PaymentMethodKey.CoinProduct)
                // A missing product throws IllegalArgumentException here, which the catch below
                // turns into a back press, so the fragment is never shown without a product.
                requireNotNull(argCoinProduct) { "coinProduct is null" }
                val argIsMembershipProduct =
                    intent.boolean(PaymentMethodKey.IsMembershipProduct)
                // A missing list becomes an empty list; its elements are passed on as plain
                // Parcelables.
                val argPaymentMethods =
                    intent.getParcelableArrayListExtra<Parcelable>(PaymentMethodKey.PaymentMethods.value)
                        ?.toList() ?: emptyList()
                val argPaymentBanner = intent.parcelable<PaymentBanner>(PaymentMethodKey.PaymentBanner)
                // An absent identifier becomes "unknown", while the banner itself may stay null.
                val argPaymentBannerIdentifier = intent.string(PaymentMethodKey.PaymentBannerIdentifier) ?: "unknown"

                replace(
                    R.id.layout_main,
                    PaymentMethodFragment.newInstance(
                        argCoinProduct,
                        argIsMembershipProduct,
                        argPaymentMethods,
                        argPaymentBanner,
                        argPaymentBannerIdentifier,
                    )
                ).commitNow()
            }
        } catch (e: Throwable) {
            // Dispatches to enabled registered callbacks, such as the BackPressCallback added in
            // onCreate.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        // Tracking runs here before super.onResume.
        lifecycleHelper.trackScreen(this)
        super.onResume()
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
