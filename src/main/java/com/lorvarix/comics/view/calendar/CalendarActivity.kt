/*
 * Hosts the calendar screen and keeps its selection across recreation. onCreate applies the
 * configuration, registers back and menu handling, and inflates the layout. It then starts a state
 * observer and a state restorer that is handed the saved bundle, and last asks the view model to
 * load. On save, the selection is written under CalendarStateKey keys for the restorer to read
 * back, and the base context is wrapped for locale before any of this runs.
 */
package com.lorvarix.comics.view.calendar

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import calendarstate.CalendarState
import calendarstate.CalendarViewModel
import calendarstate.DefaultCalendarViewModel
import calendarui.CalendarBaseActivity
import calendarui.CalendarStateKey
import calendarui.CalendarStateObserver
import calendarui.CalendarStateRestorer
import calendarui.CalendarViewModelFactoryProducer
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.calendar.CalendarPreference
import configuration.ConfigurationUpdater
import databinding.ActivityCalendarBinding
import kotlinx.coroutines.launch
import locale.LocaleProvider
import locale.LocaleContextWrapper
import screen.CalendarScreens
import tracking.ScreenTracker
import ui.BackPressHandler
import ui.MenuProviderAdapter

internal class CalendarActivity : CalendarBaseActivity() {

    lateinit var helper: LocaleProvider

    private val tracker = ScreenTracker(CalendarScreens.Calendar)

    private val viewModelLazy: ViewModelLazy<DefaultCalendarViewModel>

    private val viewModel: CalendarViewModel
        get() = viewModelLazy.value as CalendarViewModel
    
    /**
     * The store and creation extras are passed as lambdas, so they are not read while the activity
     * is being constructed; the view model is only created when the viewModel getter first runs.
     */
    init {
        viewModelLazy = ViewModelLazy(DefaultCalendarViewModel::class, { viewModelStore }, CalendarViewModelFactoryProducer(this), { defaultViewModelCreationExtras })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the base class and the inflated layout see the
        // updated configuration; onConfigurationChanged repeats the same call.
        ConfigurationUpdater.update(this)
        super.onCreate(savedInstanceState)
        val activity = this

        onBackPressedDispatcher.addCallback(activity, BackPressHandler(activity, null, 6))

        addMenuProvider(MenuProviderAdapter(null, bo.app.I_2(activity, 29), null, 11), activity, Lifecycle.State.CREATED)

        val b = DataBindingUtil.inflate<ActivityCalendarBinding>(layoutInflater, R.layout.activity_calendar, null, false, DataBindingUtil.getDefaultComponent())
        setContentView(b.root)

        val activityScope = lifecycleScope

        // Both coroutines run in lifecycleScope, so they are cancelled when the activity is
        // destroyed; the restorer gets null on a first launch.
        activityScope.launch(block = CalendarStateObserver(activity, null))
        activityScope.launch(block = CalendarStateRestorer(activity, savedInstanceState, null))

        viewModel.load()
    }

    override fun onResume() {
        tracker.track(this)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The state value is cast to CalendarState; when it has no selection, nothing is written
        // and the bundle carries none of these keys.
        val it = (viewModel.state().value as CalendarState).selection
        if (it != null) {
            // A missing filter falls back to All, a missing month to Current, and a null date is
            // stored as an empty string, so the three keys are always written together.
            outState.putString(CalendarStateKey.DeeplinkFilter.value, (it.filter ?: CalendarPreference.Filter.All).value)
            outState.putString(CalendarStateKey.Month.value, (it.month ?: CalendarPreference.Month.Current).value)
            outState.putString(CalendarStateKey.Date.value, it.date ?: "")
        }
        super.onSaveInstanceState(outState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ConfigurationUpdater.update(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun attachBaseContext(context: Context?) {
        // If wrapping yields null, the unwrapped context is passed on.
        super.attachBaseContext(LocaleContextWrapper.wrap(context) ?: context)
    }

    private companion object {
        private const val initialValue = 0
    }
}
