/*
 * Lets the user choose genres to exclude and saves that choice. The view model loads genres, which
 * reach PreferenceAdapter through data binding. It reports outcomes as
 * ExcludedGenresPreferenceAction values, and preferenceAction turns these into toasts, list
 * updates, errors or closing the screen. During a save, isSaving keeps the save menu item disabled
 * until the view model's callback clears it. The ids of the saved genres are also logged as an
 * analytics event.
 */
package com.lorvarix.ui.setting.preference

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import app.core.analytics.TrackingEvents
import app.core.analytics.action.PreferenceEventAction
import app.core.analytics.category.PreferenceCategory
import app.core.analytics.screen.AnalyticsDefaults
import app.core.analytics.screen.LifecycleTracker
import app.core.common.error.ErrorHandler
import app.core.common.error.MessageDialogHost
import app.core.res.databinding.ExcludedGenresBinding
import app.core.ui.base.ActivityIntentProvider
import app.core.ui.base.BaseActivity
import app.core.ui.setting.genre.ExcludedGenresPreferenceAction
import app.core.ui.setting.genre.PreferenceAdapter
import app.core.ui.setting.genre.PreferenceGenreViewModel
import app.core.ui.setting.genre.PreferenceStateObserver
import app.core.ui.setting.genre.analytics.ExcludedGenresAnalytics
import app.core.ui.setting.genre.di.DaggerExcludedGenresPreferenceActivityComponent
import app.core.ui.setting.genre.di.ExcludedGenresPreferenceActivityModule
import app.shared.platform.ui.util.CommonUtils
import com.lorvarix.comics.R
import com.lorvarix.library.domain.genre.di.GetGenresActivityModule
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresActivityModule
import com.lorvarix.library.domain.genre.excluded.di.SetExcludedGenresActivityModule
import javax.inject.Inject

class ExcludedGenresPreferenceActivity : BaseActivity(), ActivityIntentProvider, MessageDialogHost {

    companion object;

    @Inject
    lateinit var preferenceGenreViewModel: PreferenceGenreViewModel

    private val errorHandler = ErrorHandler()

    private val tracker = LifecycleTracker(AnalyticsDefaults.EXCLUDED_GENRES.value)

    private val analyticsHelper = ExcludedGenresAnalytics()

    /**
     * True from a save request until its callback runs. onCreateOptionsMenu reads it, so the save
     * item stays disabled even when the menu is rebuilt.
     */
    private var isSaving = false

    /**
     * Null when there is no application component; then nothing is injected and
     * preferenceGenreViewModel stays unset.
     */
    private val componentLazy = lazy {
        CommonUtils.getApplicationComponent(this)?.let { applicationComponent ->
            DaggerExcludedGenresPreferenceActivityComponent
                .builder()
                .excludedGenresPreferenceActivityModule(ExcludedGenresPreferenceActivityModule())
                .getGenresActivityModule(GetGenresActivityModule())
                .getExcludedGenresActivityModule(GetExcludedGenresActivityModule())
                .setExcludedGenresActivityModule(SetExcludedGenresActivityModule())
                .applicationComponent(applicationComponent)
                .activity(this)
                .build()
        }
    }

    /**
     * Must stay lazy. preferenceAction is declared below, so it would still be null if this
     * initializer ran eagerly. The adapter is built on first use in onCreate instead.
     */
    private val adapterLazy = lazy {
        PreferenceAdapter(
            preferenceAction = preferenceAction
        )
    }

    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts. An OK result reloads the genres; any other result leaves the screen.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> preferenceAction(ExcludedGenresPreferenceAction.Refresh)
            else -> onBackPressed()
        }
    }

    /**
     * One handler shared by the view model's action stream, the adapter and the result launcher.
     * Action types not listed fall through to Unit.
     */
    private val preferenceAction: (ExcludedGenresPreferenceAction) -> Unit = { action ->
        when (action) {
            is ExcludedGenresPreferenceAction.Alert -> showToast(R.string.set_mygenre_alert)
            is ExcludedGenresPreferenceAction.Update -> getPreferenceAdapter().notifyDataSetChanged()
            is ExcludedGenresPreferenceAction.Close -> onBackPressed()
            is ExcludedGenresPreferenceAction.Error -> showError(this, action.throwable, getPreferenceAdapter().itemCount == 0)
            is ExcludedGenresPreferenceAction.Refresh -> {
                // Refresh resets the adapter and then fetches again, so a reload starts from an
                // empty list.
                getPreferenceAdapter().reset()
                preferenceGenreViewModel.also { viewModel ->
                    viewModel.fetchGenres()
                }
            }
            else -> Unit
        }
    }

    fun getPreferenceAdapter(): PreferenceAdapter = adapterLazy.value

    override fun onBackPressed() {
        // Passes the default back behavior to navigateUp as a lambda instead of calling it
        // directly.
        navigateUp(this) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that preferenceGenreViewModel is set before the
        // binding and the observers use it.
        componentLazy.value?.inject(this)

        super.onCreate(savedInstanceState)

        ExcludedGenresBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)

            findViewById<Toolbar>(R.id.lzc_toolbar)?.let { setSupportActionBar(it) }

            supportActionBar?.also {
                it.title = getString(R.string.set_mygenre)
                it.setDisplayHomeAsUpEnabled(true)
                // Replaces the up arrow with a clear icon; tapping it still goes through
                // onBackPressed.
                it.setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
            }

            binding.setViewModel(preferenceGenreViewModel)
            binding.setAdapter(getPreferenceAdapter())
            // The lifecycle owner lets the binding's expressions follow LiveData from the view
            // model.
            binding.setLifecycleOwner(this)
        }

        preferenceGenreViewModel.also { viewModel ->
            viewModel.state.observe(this, PreferenceStateObserver(this))
            viewModel.action.observe(this, Observer(preferenceAction))
            // Both observers are attached before the first fetch starts.
            viewModel.fetchGenres()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_save_menu_only, menu)
        // Applied again each time invalidateOptionsMenu rebuilds the menu. Returning true always
        // shows the menu.
        menu?.findItem(R.id.menu_common_save)?.isEnabled = !isSaving
        return true
    }

    override fun onDestroy() {
        preferenceGenreViewModel.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R.id.menu_common_save -> {
            // Disables the item right away and sets isSaving so the rebuilt menu keeps it
            // disabled. The saveAction callback undoes both.
            item.isEnabled = false
            isSaving = true

            invalidateOptionsMenu()

            val viewAdapter = getPreferenceAdapter()

            // Keep only the genres that are also in the adapter's checked list
            viewAdapter.genres.filter { genre ->
                viewAdapter.checkedGenres.find { checked -> checked.id == genre.id } != null
            }.also { excludedGenres ->
                preferenceGenreViewModel.also { viewModel ->
                    viewModel.saveExcludedGenres(
                        excludedGenres = excludedGenres,
                        saveAction = {
                            item.isEnabled = true
                            isSaving = false
                            invalidateOptionsMenu()
                        }
                    )
                }

                // Ids are joined with underscores in the adapter's genre order. For example,
                // genres a, b, c with c and a checked give the label excludes_a_c, and no checked
                // genres give excludes_.
                excludedGenres.joinToString("_") { genre ->
                    genre.id
                }.also { excludeGenres ->
                    TrackingEvents.track(
                        this@ExcludedGenresPreferenceActivity,
                        PreferenceCategory.PREFERENCE_SETTING.value,
                        PreferenceEventAction.SUBMIT.value,
                        "excludes_$excludeGenres"
                    )
                }
            }
            // Returns true as soon as the save has started; the tracking event is sent without
            // waiting for the save to finish.
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // The screen view is logged on every resume, before the superclass handles it.
        tracker.trackScreen(this, tracker.screenName)
        super.onResume()
    }

    /**
     * Both message and error display go to the same ErrorHandler instance.
     */
    override fun showMessage(activity: Activity, message: String, isContentEmpty: Boolean, action: (() -> Unit)?) =
        errorHandler.showMessage(activity, message, isContentEmpty, action)

    fun showError(activity: Activity, throwable: Throwable, isContentEmpty: Boolean) =
        errorHandler.showError(activity, throwable, isContentEmpty)

}
