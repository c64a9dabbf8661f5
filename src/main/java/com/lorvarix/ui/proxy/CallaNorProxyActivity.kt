/*
 * Acts as an invisible router: it reads the app's locale type and starts the matching region entry
 * screen for US, Korea or Japan, then finishes itself in every case. For any other locale no
 * intent is built, so the activity simply closes without showing anything.
 */
package com.lorvarix.ui.proxy

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding2.LocalePreferences
import app.promo.frontbanner.PromoActionFunction
import app.di.providers.ServiceHolder
import com.lorvarix.comics.view.quadaro.jp.tapjoy.TapjoyJpQuadaRoActivity
import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.ui.quadaro.kr.KrQuadaRoEntryActivity
import javax.inject.Inject

class CallaNorProxyActivity : AppCompatActivity() {

    private val component by lazy {
        PromoActionFunction(this, 3).invoke() as ServiceHolder?
    }

    @Inject
    lateinit var locale: LocalePreferences

    public override fun onCreate(savedInstanceState: Bundle?) {
        // locale must be set from the service holder before the when below reads it; a null holder
        // leaves it uninitialised.
        component?.let { locale = it.appComponent.getLocalePreferences() }
        super.onCreate(savedInstanceState)
        val intent: Intent? = when (locale.getLocaleType()) {
            LorvarixLocaleType.US -> UsQuadaRoEntryActivity.createIntent(this)
            LorvarixLocaleType.KOREA -> KrQuadaRoEntryActivity.createIntent(this)
            LorvarixLocaleType.JAPAN -> TapjoyJpQuadaRoActivity.createIntent(this)
            else -> null
        }
        if (intent != null) {
            startActivity(intent)
        }
        finish()
    }
}
