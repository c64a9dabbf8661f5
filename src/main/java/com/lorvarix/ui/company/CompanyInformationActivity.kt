package com.lorvarix.ui.company

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding2.LocalePreferences
import app.comic4.ServerEnvironment
import app.common.setTabletOrientation
import app.component.CompanyInformationComponent
import app.databinding.PurchaseInfoBinding
import app.error.BaseActivity
import app.inapp.view.ScreenTracker
import app.navigation.CompanyInformationRoute
import app.push.Preconditions
import com.lorvarix.comics.R
import kotlin.jvm.internal.b0_2

/**
 * Shows company information and opens one link for each of five text views.
 */
class CompanyInformationActivity : BaseActivity() {
    companion object

    val viewModel = ScreenTracker(CompanyInformationRoute.INSTANCE)

    val component: CompanyInformationComponent? by lazy {
        CompanyInformationComponent.create(this)
    }

    lateinit var settings: ServerEnvironment
    lateinit var locale: LocalePreferences

    override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()

        // locale must be set before setItem reads it below. If component is null, that read
        // throws.
        component?.let { activityComponent ->
            val appComponent = activityComponent.appComponent
            locale = Preconditions.checkNotNullFromComponent(appComponent.imageLoader)
            settings = Preconditions.checkNotNullFromComponent(appComponent.serverApi)
        }

        super.onCreate(savedInstanceState)

        val binding: PurchaseInfoBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.company_information_activity,
            null, false)

        binding.run {
            setItem(locale)
            // This must happen before the toolbar lookup below can find default_toolbar.
            setContentView(root)

            // Each click flow is collected in lifecycleScope and ends when the activity is
            // destroyed.
            b0_2.P0(
                b0_2.d1({ navigateToLegalInfoLink() }, Preconditions.toSolvaLio(b0_2.A(titleText))),
                lifecycleScope
            )

            b0_2.P0(
                b0_2.d1({ navigateToServerInformationLink() }, Preconditions.toSolvaLio(b0_2.A(countText))),
                lifecycleScope
            )

            b0_2.P0(
                b0_2.d1({ navigateToServerLink() }, Preconditions.toSolvaLio(b0_2.A(priceText))),
                lifecycleScope
            )

            b0_2.P0(
                b0_2.d1({ navigateToeTeenagerPolicy() }, Preconditions.toSolvaLio(b0_2.A(descriptionText))),
                lifecycleScope
            )

            b0_2.P0(
                b0_2.d1({ navigateToCommercialPolicy() }, Preconditions.toSolvaLio(b0_2.A(subtitleText))),
                lifecycleScope
            )
        }

        setSupportActionBar(findViewById(R.id.default_toolbar))
        supportActionBar?.apply {
            title = getString(R.string.settings_information_company_title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up closes this screen instead of navigating to a parent.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // Recorded on every resume, before super.onResume.
        viewModel.track(this)

        super.onResume()
    }
}
