/*
 * Shows the company information screen. It takes the locale and server settings from a provider
 * component, inflates a layout bound to the locale, and wires five text views to link handlers.
 * Each text view's clicks are collected in lifecycleScope, and Up closes the screen. onResume
 * records a screen view each time.
 */
package com.lorvarix.ui.company

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding2.LocalePreferences
import app.comic4.ServerEnvironment
import util.setTabletOrientation
import app.retrofit.RetrofitProviderHolder
import app.settings.account.DependencyFactory
import company.info.CommercialPolicyContinuation
import company.info.LegalInfoLinkContinuation
import company.info.ServerInformationLinkContinuation
import company.info.ServerLinkContinuation
import company.info.TeenagerPolicyContinuation
import app.databinding.PurchaseInfoBinding
import app.error.BaseActivity
import app.inapp.view.ScreenTracker
import app.navigation.CompanyInformationRoute
import app.push.Preconditions
import com.lorvarix.comics.R
import kotlin.jvm.internal.b0_2

class CompanyInformationActivity : BaseActivity() {
    companion object {
        /**
         * Explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, CompanyInformationActivity::class.java)
    }

    val viewModel = ScreenTracker(CompanyInformationRoute.INSTANCE)

    /**
     * Cast to nullable, so a null result leaves locale and settings unassigned. onCreate then
     * reads locale in setItem, so a provider is required.
     */
    val component: RetrofitProviderHolder? by lazy {
        DependencyFactory(this, 26).invoke() as RetrofitProviderHolder?
    }

    lateinit var settings: ServerEnvironment
    lateinit var locale: LocalePreferences

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only orientation is reapplied; this screen has no grid to recompute.
        setTabletOrientation()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()

        // Dependencies are assigned before super.onCreate runs.
        component?.let { activityComponent ->
            val appComponent = activityComponent.provider
            locale = Preconditions.checkNotNullFromComponent(appComponent.imageLoader)
            settings = Preconditions.checkNotNullFromComponent(appComponent.serverApi)
        }

        super.onCreate(savedInstanceState)

        // Inflated with no parent; root is set as the content view inside run.
        val binding: PurchaseInfoBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.company_information_activity,
            null, false)

        binding.run {
            setItem(locale)
            setContentView(root)

            // Each handler gets the clicked view, and its click collection is launched in
            // lifecycleScope so it ends with the activity.
            b0_2.launchIn(
                b0_2.onEach(LegalInfoLinkContinuation(this@CompanyInformationActivity, titleText, null), Preconditions.toSolvaLio(b0_2.clicks(titleText))),
                lifecycleScope
            )

            b0_2.launchIn(
                b0_2.onEach(ServerInformationLinkContinuation(this@CompanyInformationActivity, countText, null), Preconditions.toSolvaLio(b0_2.clicks(countText))),
                lifecycleScope
            )

            b0_2.launchIn(
                b0_2.onEach(ServerLinkContinuation(this@CompanyInformationActivity, priceText, null), Preconditions.toSolvaLio(b0_2.clicks(priceText))),
                lifecycleScope
            )

            b0_2.launchIn(
                b0_2.onEach(TeenagerPolicyContinuation(this@CompanyInformationActivity, descriptionText, null), Preconditions.toSolvaLio(b0_2.clicks(descriptionText))),
                lifecycleScope
            )

            b0_2.launchIn(
                b0_2.onEach(CommercialPolicyContinuation(this@CompanyInformationActivity, subtitleText, null), Preconditions.toSolvaLio(b0_2.clicks(subtitleText))),
                lifecycleScope
            )
        }

        // Runs after setContentView, so findViewById can find the toolbar in the inflated layout.
        setSupportActionBar(findViewById(R.id.default_toolbar))
        supportActionBar?.apply {
            title = getString(R.string.settings_information_company_title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up finishes directly, whereas the payment screen routes through onBackPressed.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // Tracked before super.onResume on every resume.
        viewModel.track(this)

        super.onResume()
    }
}
