/*
 * A screen with no layout of its own that only passes the user on. It builds its own Dagger
 * component, injects the locale, decides whether to forward to membership management, and then
 * ends itself within the same onCreate call.
 */
package com.lorvarix.ui.membership.proxy

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.injection.components.ActivityComponent
import com.lorvarix.injection.components.DaggerActivityComponent
import com.lorvarix.injection.modules.ActivityModule
import com.lorvarix.ui.membership.view.MembershipManageActivity
import com.lorvarix.util.LorvarixLocale
import javax.inject.Inject

class MembershipManageInfoProxyActivity : AppCompatActivity() {

    /**
     * Built on first access, which is the inject call in onCreate, and tied to this activity
     * instance through ActivityModule(this).
     */
    private val component: ActivityComponent by lazy {
        DaggerActivityComponent.builder()
            .activityModule(ActivityModule(this))
            .build()
    }

    @Inject
    lateinit var locale: LorvarixLocale

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before locale is read below, because reading a lateinit property before it
        // is assigned throws.
        component.inject(this)
        // Membership management is opened only for the ja-JP locale; this screen always closes itself.
        if ("ja-JP" == locale.languageTag()) {
            LorvarixIntent.startActivity(this, Intent(this, MembershipManageActivity::class.java))
        }
        finish()
    }
}
