/*
 * Turns an incoming billing link into an in-app payment deep link, then closes without showing UI.
 * The component is built lazily and injected before the locale is read. Only a Japan locale
 * forwards, using the incoming authority as the single path segment of a lorvarix-scheme payment
 * URI.
 */
package com.lorvarix.ui.billing

import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.common.injection.context.appComponent
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.injection.component.ViewerComponent
import com.lorvarix.locale.LorvarixLocale
import com.lorvarix.locale.LorvarixLocaleType
import com.lorvarix.navigation.deeplink.DeepLink

import javax.inject.Inject

/**
 * Dispatcher for Billing Deep Links
 */
class BillingProxyActivity : AppCompatActivity() {

    @Inject
    lateinit var locale: LorvarixLocale

    private val lazyComponent: ViewerComponent by lazy {
        appComponent(this).viewerComponentFactory().create(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lazyComponent.inject(this)

        intent?.data?.authority?.let { authority ->
            if (LorvarixLocaleType.JAPAN == locale.localeType()) {
                val uri = Uri.Builder()
                        .scheme("lorvarix")
                        .authority(DeepLink.Authority.PAYMENT.value)
                        .appendPath(authority)
                        .build()
                LorvarixIntent.startActivity(this, uri)
            }
        }

        // Reached on every path, including a missing intent, data or authority, so this activity
        // never stays open.
        finish()
    }

}
