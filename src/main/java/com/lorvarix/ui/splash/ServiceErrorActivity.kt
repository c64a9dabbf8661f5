/*
 * Shows a full-screen service notice built from a ServiceStateResult passed as an intent extra.
 * The result's status picks the image, and its texts are looked up in maps keyed by the current
 * language. The single click listener and a missing extra both just finish the activity.
 */
package com.lorvarix.ui.splash

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import app.error.BaseActivity

import com.lorvarix.api.common.model.ServiceState
import com.lorvarix.api.common.model.ServiceStateResult
import com.lorvarix.comics.R

import app.common.CommonUtils
import androidx.databinding.DataBindingUtil
import app.databinding.ActionButtonBinding
import extras.IntentExtraKey
import injection.ServiceErrorComponent

import javax.inject.Inject

import app.binding2.LocalePreferences
import app.navigation.ServiceErrorScreen
import app.inapp.view.ScreenTracker

class ServiceErrorActivity : BaseActivity() {

    private val component: ServiceErrorComponent? by lazy {
        ServiceErrorComponent.create(this)
    }

    @Inject
    lateinit var lorvarixLocale: LocalePreferences

    private val lifecycleHelper = ScreenTracker(ServiceErrorScreen.instance)

    /**
     * Tablet orientation is reapplied on every configuration change, as in onCreate.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is set and injection done before super.onCreate, so lorvarixLocale is ready
        // for the lookups below.
        CommonUtils.setTabletOrientation(this)
        component?.inject(this)
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and then installed as the content view.
        val binding: ActionButtonBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.service_error_activity, null, false
        )
        setContentView(binding.root)
        val parcelableExtra = CommonUtils.getParcelableValue(
            intent,
            IntentExtraKey.ServiceState
        ) as ServiceStateResult?
        if (parcelableExtra != null) {
            // ERROR and INSPECT each get their own image, while NORMAL shows no icon.
            binding.setIcon(when (parcelableExtra.status) {
                ServiceState.ERROR -> ContextCompat.getDrawable(this, R.drawable.service_error_image)
                ServiceState.INSPECT -> ContextCompat.getDrawable(this, R.drawable.service_error_maintenance_image)
                ServiceState.NORMAL -> null
            })
            // Each lookup falls back to an empty string when the current language has no entry.
            // title fills the price variable, header the subtitle and footer the title.
            binding.setPrice(parcelableExtra.title[lorvarixLocale.language] ?: "")
            binding.setSubtitle(parcelableExtra.header[lorvarixLocale.language] ?: "")
            binding.setTitle(parcelableExtra.footer[lorvarixLocale.language] ?: "")
            binding.setClickListener(View.OnClickListener {
                this@ServiceErrorActivity.finish()
            })
        } else {
            // Without a state there is nothing to show, so the activity closes at once.
            finish()
        }
    }

    /**
     * The screen is tracked before super.onResume on every resume.
     */
    override fun onResume() {
        lifecycleHelper.trackActivity(this)
        super.onResume()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
