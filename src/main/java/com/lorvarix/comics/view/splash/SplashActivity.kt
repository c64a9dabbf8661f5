/*
 * Hosts the splash screen as a single fragment inside the activity's layout. Before the base class
 * creates the activity, it wraps the base context and applies ActivityConfigurator. It then
 * registers a back handler and a toolbar menu provider, inflates SplashBinding, and puts a
 * SplashFragment into R.id.content. The fragment receives the reminder flag from the launching
 * intent. Any exception thrown while building or committing the fragment is caught by runCatching
 * and ignored.
 */
package com.lorvarix.comics.view.splash

import actions.BackAction
import actions.MenuAction
import activityconfig.ActivityConfigurator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import basecontext.BaseContextWrapper
import com.lorvarix.comics.R
import databinding.SplashBinding
import intents.IntentExtras
import locale.LocaleViewModel
import navigation.BackPressedHandler
import navigation.ToolbarMenuProvider
import splash.SplashArgument
import splash.SplashBaseActivity
import splash.SplashFragment
import splash.SplashIntentKey

class SplashActivity : SplashBaseActivity() {
    override fun attachBaseContext(newBase: Context?) {
        // If the wrapper returns null, the unwrapped context is passed on instead.
        super.attachBaseContext(BaseContextWrapper.wrap(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The configurator runs before super here, in the same order as in onCreate.
        ActivityConfigurator.configure(this)
        super.onConfigurationChanged(newConfig)
    }

    private val localeViewModel by viewModels<LocaleViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityConfigurator.configure(this)
        ActivityConfigurator.prepare(this)
        super.onCreate(savedInstanceState)
        getOnBackPressedDispatcher().addCallback(this, BackPressedHandler(this, BackAction(this, 2), 2))

        // Because it is bound to this lifecycle at CREATED, the provider is added once the
        // activity reaches CREATED and removed when the activity falls below it.
        addMenuProvider(
            ToolbarMenuProvider(null, MenuAction(this, 8), null, 11),
            this,
            Lifecycle.State.CREATED
        )

        val binding = SplashBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        kotlin.runCatching {
                val fragment = SplashFragment()
                // The boolean is stored under the SplashArgument.FromReminder key, so the fragment
                // reads the same flag the intent carried.
                fragment.arguments = bundleOf(
                    SplashArgument.FromReminder.value to IntentExtras.getBoolean(intent, SplashIntentKey.FromReminder)
                )
                // replace swaps out any fragment already in R.id.content. commitNow runs
                // synchronously, so the fragment is attached before onCreate returns.
                getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, fragment)
                    .commitNow()
            }
            .onFailure {}
    }


    companion object {
        const val ZERO = 0
    }

}
