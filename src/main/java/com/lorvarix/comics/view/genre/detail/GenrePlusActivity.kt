/*
 * Hosts a GenrePlusFragment in R.id.container and adds back handling, a navigation menu, locale
 * wrapping and screen tracking. The genre id goes from saved state into the view model's parameter
 * in onCreate. It is written back from that parameter in onSaveInstanceState, so it survives
 * recreation. Injection must happen before anything reads viewModel.
 */
package com.lorvarix.comics.view.genre.detail

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.lorvarix.comics.R

import databinding.GenrePlusActivityBinding

import di.GenrePlusActivityComponent

import extensions.configureActivity

import fragment.GenrePlusFragment

import javax.inject.Inject

import locale.LocaleContexts

import navigation.BackPressedCallback
import navigation.NavigationMenuProvider

import screen.Screen

import tracking.ScreenTracker

import viewmodel.GenrePlusParameter
import viewmodel.GenrePlusViewModel

class GenrePlusActivity : AppCompatActivity() {

    private val screenTracker = ScreenTracker(Screen.GenrePlus)

    private val component: GenrePlusActivityComponent? by lazy {
        GenrePlusActivityComponent.from(this)
    }

    /**
     * Set only by component?.inject in onCreate. If component is null it stays uninitialized, and
     * the first read of viewModel throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda is evaluated on first access to viewModel, not at construction.
     */
    private val viewModel: GenrePlusViewModel by viewModels {
        viewModelFactory
    }

    override fun attachBaseContext(newBase: Context) {
        // Falls back to the unwrapped context when LocaleContexts.wrap returns null.
        super.attachBaseContext(LocaleContexts.wrap(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reapplied on every configuration change the activity handles itself, before the
        // superclass handles it.
        configureActivity(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both calls run before super.onCreate, and injection must precede the viewModel access in
        // bind below.
        component?.inject(this)
        configureActivity(this)
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher
            .addCallback(this, BackPressedCallback(this, null, 6))
        addMenuProvider(NavigationMenuProvider(null, { finish() }, null, 11), this, Lifecycle.State.CREATED)
        // On a fresh start savedInstanceState is null, so genreId is null. After recreation it is
        // the value stored in onSaveInstanceState.
        viewModel.bind(GenrePlusParameter(savedInstanceState?.getString("genreId")))
        setContentView(GenrePlusActivityBinding.inflate(layoutInflater).root)
        try {
            // replace discards any fragment already in the container, including one restored by
            // super.onCreate. commitNow applies the change before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, GenrePlusFragment())
                .commitNow()
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun onResume() {
        screenTracker.track(this, Screen.GenrePlus)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only a non-null genreId is stored. If the parameter or its id is null, no key is written
        // and the next onCreate binds null.
        viewModel.parameter().value?.let { x ->
            x.genreId?.let { value ->
                outState.putString("genreId", value)
            }
        }
        super.onSaveInstanceState(outState)
    }
}
