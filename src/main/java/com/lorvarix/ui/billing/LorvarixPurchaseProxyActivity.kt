/*
 * Takes the authority of the incoming link as an identifier and, only for the Japanese locale,
 * reopens it as a path under the app's own payment URI, then closes.
 */
package com.lorvarix.ui.billing

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.core.util.LorvarixUris.Host.PAYMENT
import com.lorvarix.injection.components.ActivityComponent
import com.lorvarix.util.LorvarixLocale
import javax.inject.Inject

class LorvarixPurchaseProxyActivity : AppCompatActivity() {

    @Inject
    lateinit var locale: LorvarixLocale

    private val component: ActivityComponent by lazy {
        getComponent { injector, config ->
            injector.activity(this, config)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the locale check below, because reading the lateinit locale
        // field before injection throws.
        component.inject(this)

        val intent = intent
        if (intent != null && intent.data != null &&
            intent.data?.authority != null
        ) {
            val identifier = intent.data?.authority
            if (identifier != null) {
                // Payment links are only forwarded for the Japanese locale
                if ("ja-JP" == locale.toIdentifier) {
                    val recoverIntent = Uri.Builder().scheme("lorvarix")
                        .authority(PAYMENT.authority)
                        .appendPath(identifier)
                        .build()
                    LorvarixIntent.startActivity(this@LorvarixPurchaseProxyActivity, recoverIntent)
                }
            }
        }
        // This runs on every path, so the activity closes whether or not the link was forwarded.
        finish()
    }
}
