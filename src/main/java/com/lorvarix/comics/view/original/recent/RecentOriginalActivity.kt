/*
 * Hosts a RecentOriginalFragment in the R.id.fragment container. On creation it refreshes activity
 * configuration, registers back handling, inflates the layout and commits the fragment
 * synchronously. It passes the fragment an optional tab string from the intent, and if the
 * transaction throws, it triggers back navigation instead. The base context is locale-wrapped, and
 * the screen is tracked on each resume.
 */
package com.lorvarix.comics.view.original.recent

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorvarix.comics.R
import configuration.ActivityConfigurations
import databinding.ActivityRecentOriginalBinding
import extras.IntentExtras
import navigation.BackPressedCallback
import recentoriginal.BaseRecentOriginalActivity
import recentoriginal.RecentOriginalArgumentKey
import recentoriginal.RecentOriginalFragment
import recentoriginal.RecentOriginalIntentKey
import screens.OriginalScreenName
import tracking.ScreenTracker
import locale.LocaleContextWrapper as ContextWrappers

class RecentOriginalActivity : BaseRecentOriginalActivity() {

    val tracker = ScreenTracker(OriginalScreenName.RecentOriginal)

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextWrappers.wrap(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ActivityConfigurations.update(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Configuration is updated before super.onCreate runs.
        ActivityConfigurations.update(this)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
        setContentView(ActivityRecentOriginalBinding.inflate(layoutInflater).root)
        // Any exception from building or committing the transaction lands in onFailure, which
        // dispatches a back press through the registered callbacks instead of leaving an empty
        // screen.
        runCatching {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment,
                    RecentOriginalFragment().apply {
                        // Arguments stay null when the intent or its tab extra is missing;
                        // otherwise the bundle holds that one string under
                        // RecentOriginalArgumentKey.Tab.
                        arguments =
                            intent?.let { intent -> IntentExtras.getString(intent, RecentOriginalIntentKey.Tab) }
                                ?.let { value -> bundleOf(RecentOriginalArgumentKey.Tab.value to value) }
                    }
                )
                .commitNow()
        }.fold(
            onSuccess = {},
            onFailure = { onBackPressedDispatcher.onBackPressed() }
        )
    }

    override fun onResume() {
        tracker.track(this)
        super.onResume()
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
