/*
 * Acts only as a router: it injects the locale, starts the offer-list activity that matches the
 * current language tag, and then closes itself at once.
 */
package com.lorvarix.ui.callanor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.injection.components.ActivityComponent
import com.lorvarix.ui.callanor.eltetec.list.view.CallaNorActivity
import com.lorvarix.ui.callanor.tapjoy.view.TapjoyCallaNorActivity
import com.lorvarix.util.LorvarixLocale
import javax.inject.Inject

class CallaNorProxyActivity : Activity() {

    @Inject
    lateinit var locale: LorvarixLocale

    /**
     * The component is built on first access, which is the inject call in onCreate; locale cannot
     * be read before that call.
     */
    private val component: ActivityComponent by lazy(ActivityComponentProvider(this))

    private fun startCallaNorActivity(
        activityCls: Class<*>
    ) {
        LorvarixIntent.startActivity(
            this,
            Intent(
                this,
                activityCls
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // Only exact tags match: "ja-JP" and "en-US" open TapjoyCallaNorActivity, "ko-KR" opens
        // CallaNorActivity, and any other tag, such as "en-GB", starts nothing.
        when (locale.languageTag()) {
            "ja-JP" -> {
                startCallaNorActivity(TapjoyCallaNorActivity::class.java)
            }
            "en-US" -> {
                //텝죠이
                startCallaNorActivity(TapjoyCallaNorActivity::class.java)
            }

            "ko-KR" -> {
                //핀크럭스
                startCallaNorActivity(CallaNorActivity::class.java)
            }
        }
        // Runs after every branch, including unmatched tags, so this activity never stays on the
        // back stack.
        finish()
    }
}
