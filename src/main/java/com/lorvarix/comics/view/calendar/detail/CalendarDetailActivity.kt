/*
 * Hosts the calendar detail screen and follows the same setup order as the calendar list. onCreate
 * updates the configuration, registers a back handler and a MenuActions-based menu provider, and
 * inflates the detail layout. It then launches an observer coroutine and a restorer coroutine that
 * is given the saved bundle, and calls load. The view model is shared through the view model
 * store, so it outlives recreation, while the selection's filter, date and genre id go into the
 * bundle for the restorer.
 */
package com.lorvarix.comics.view.calendar.detail

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import calendardetailstate.CalendarDetailState
import calendardetailstate.CalendarDetailViewModel
import calendardetailstate.DefaultCalendarDetailViewModel
import calendardetailui.CalendarDetailBaseActivity
import calendardetailui.CalendarDetailStateKey
import calendardetailui.CalendarDetailStateObserver
import calendardetailui.CalendarDetailStateRestorer
import calendardetailui.CalendarDetailViewModelFactoryProducer
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.calendar.CalendarPreference
import configuration.ConfigurationUpdater
import databinding.ActivityCalendarDetailBinding
import kotlinx.coroutines.launch
import locale.LocaleProvider
import locale.LocaleContextWrapper
import menu.MenuActions
import screen.CalendarScreens
import tracking.ScreenTracker
import ui.BackPressHandler
import ui.MenuProviderAdapter

internal class CalendarDetailActivity : CalendarDetailBaseActivity() {

    lateinit var helper: LocaleProvider

    private val tracker = ScreenTracker(CalendarScreens.Calendar)

    private val viewModelLazy: ViewModelLazy<DefaultCalendarDetailViewModel>

    private val viewModel: CalendarDetailViewModel
        get() = viewModelLazy.value as CalendarDetailViewModel
    
    init {
        // The lambdas defer access to viewModelStore and the creation extras until the first read
        // of viewModel, which happens in onCreate.
        viewModelLazy = ViewModelLazy(DefaultCalendarDetailViewModel::class, { viewModelStore }, CalendarDetailViewModelFactoryProducer(this), { defaultViewModelCreationExtras })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The configuration is updated before super.onCreate and again on every configuration
        // change, so both paths apply it the same way.
        ConfigurationUpdater.update(this)
        super.onCreate(savedInstanceState)
        val activity = this

        onBackPressedDispatcher.addCallback(activity, BackPressHandler(activity, null, 6))

        // The menu provider is tied to this activity's lifecycle and takes effect from the CREATED
        // state.
        addMenuProvider(MenuProviderAdapter(null, MenuActions(activity, 10), null, 11), activity, Lifecycle.State.CREATED)

        val b = DataBindingUtil.inflate<ActivityCalendarDetailBinding>(layoutInflater, R.layout.activity_calendar_detail, null, false, DataBindingUtil.getDefaultComponent())
        setContentView(b.root)

        val activityScope = lifecycleScope

        activityScope.launch(block = CalendarDetailStateObserver(activity, null))
        // The restorer is handed the raw bundle, which is null on a first launch; both coroutines
        // end with the activity's lifecycle.
        activityScope.launch(block = CalendarDetailStateRestorer(activity, savedInstanceState, null))

        viewModel.load()
    }

    override fun onResume() {
        tracker.track(this)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The cast assumes the view model state is a CalendarDetailState; with no selection, no
        // keys are saved.
        val it = (viewModel.state().value as CalendarDetailState).selection
        if (it != null) {
            // A null filter is saved as All, and a null date or genre id as an empty string, so
            // all three keys are present whenever a selection exists.
            outState.putString(CalendarDetailStateKey.Filter.value, (it.filter ?: CalendarPreference.Filter.All).value)
            outState.putString(CalendarDetailStateKey.Date.value, it.date ?: "")
            outState.putString(CalendarDetailStateKey.GenreId.value, it.genreId ?: "")
        }
        super.onSaveInstanceState(outState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ConfigurationUpdater.update(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun attachBaseContext(context: Context?) {
        // Falls back to the original context when the wrapper returns null.
        super.attachBaseContext(LocaleContextWrapper.wrap(context) ?: context)
    }

    private companion object {
        private const val initialValue = 0
    }
}
