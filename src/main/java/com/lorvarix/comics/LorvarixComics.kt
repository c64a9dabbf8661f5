/*
 * Application entry point that builds the dependency graph on demand and starts app-wide services
 * at launch. onCreate initializes the Facebook, crash-reporting and analytics integrations, runs
 * AppInitializer and starts the account-update and pending-purchase services. It then pushes the
 * stored locale to ScreenTracker and records an app-open event. onConfigurationChanged re-applies
 * the locale read from the saved preferences.
 */
package com.lorvarix.comics

import android.content.Intent
import android.content.res.Configuration
import android.preference.PreferenceManager
import android.support.multidex.MultiDexApplication

import com.lorvarix.analytics.event.AppOpenEvent
import com.lorvarix.auth.AccountDataUpdateService
import com.lorvarix.billing.service.ProcessPendingPurchaseService
import com.lorvarix.injection.components.DaggerApplicationComponent
import com.lorvarix.injection.modules.ApplicationModule
import com.lorvarix.injection.modules.ContextModule
import com.lorvarix.injection.modules.ServiceModule
import com.lorvarix.facebook.LorvarixFacebook
import com.lorvarix.fabric.CrashReporter
import com.lorvarix.core.AppInitializer
import com.lorvarix.core.AppLocale
import com.lorvarix.injection.components.ApplicationComponent
import com.lorvarix.sherlock.ScreenTracker
import com.lorvarix.sherlock.core.AnalyticsHub

class LorvarixComics : MultiDexApplication() {

    /**
     * Built on first access and kept for the life of the process, with this application supplied
     * as the context.
     */
    val component: ApplicationComponent by lazy {
        DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(this))
                .contextModule(ContextModule(this))
                .serviceModule(ServiceModule())
                .build()
    }

    override fun onCreate() {
        super.onCreate()

        LorvarixFacebook.initialize(applicationContext)
        CrashReporter.initialize(this)
        // Analytics is set up here because its tracker records AppOpenEvent at the end of
        // onCreate.
        AnalyticsHub.initialize(this, "google")

        AppInitializer.initialize(this)

        startService(Intent(this, AccountDataUpdateService::class.java))
        startService(Intent(this, ProcessPendingPurchaseService::class.java))

        // The locale comes from the default shared preferences through AppLocale, not from the
        // system configuration.
        val locale = AppLocale(PreferenceManager.getDefaultSharedPreferences(this)).locale
        ScreenTracker.updateLocale(this, locale)
        AnalyticsHub.tracker().track(AppOpenEvent())
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val locale = AppLocale(PreferenceManager.getDefaultSharedPreferences(this)).locale
        ScreenTracker.updateLocale(this, locale)
    }

}
