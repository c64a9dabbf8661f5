/*
 * Lets the user choose genres to exclude and saves that choice. onCreate injects through a lazily
 * built component, binds the view model and adapter, observes the view model's errors and actions,
 * and then loads genres for the current user. Adapter and view model actions both go through
 * actionHandler, which toasts, refreshes, reloads, reports errors or posts a change event and
 * leaves. The save item stays disabled via isSaving until the save callback runs, and errors are
 * forwarded to a DefaultErrorHandler.
 */
package com.lorvarix.ui.setting.preference

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.common.injection.context.appComponent
import com.lorvarix.account.viewmodel.UserViewModel
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.comics.databinding.ActivityPreferenceBinding
import com.lorvarix.error.DefaultErrorHandler
import com.lorvarix.error.ErrorHandler
import com.lorvarix.event.Event
import com.lorvarix.event.EventBus
import com.lorvarix.locale.LorvarixLocale
import com.lorvarix.presentation.base.BackPressedHandler
import com.lorvarix.presentation.base.BaseActivity
import com.lorvarix.presentation.setting.genre.PreferenceGenreAction
import com.lorvarix.presentation.setting.genre.PreferenceGenreAdapter
import com.lorvarix.presentation.setting.genre.PreferenceGenreViewModel
import com.lorvarix.presentation.setting.genre.di.PreferenceComponent
import com.lorvarix.presentation.setting.genre.tracker.PreferenceGenreTracker
import com.lorvarix.tracker.page.PageTracker
import com.lorvarix.tracker.page.Screen

import javax.inject.Inject

class PreferenceActivity : BaseActivity(),
        BackPressedHandler,
        ErrorHandler {


    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    @Inject
    lateinit var lorvarixLocale: LorvarixLocale
    @Inject
    lateinit var userViewModel: UserViewModel
    @Inject
    lateinit var preferenceGenreViewModel: PreferenceGenreViewModel
    private val errorHandler: DefaultErrorHandler = DefaultErrorHandler()
    private val pageTracker: PageTracker = PageTracker(Screen.PreferenceGenre)
    private val genreExcludeHelper = PreferenceGenreTracker()
    /**
     * Read by onCreateOptionsMenu, so the save item stays disabled even when the menu is rebuilt
     * mid-save.
     */
    private var isSaving: Boolean = false

    /**
     * Both getters query userViewModel on every access, so a Reload uses whatever values it holds
     * at that moment.
     */
    private val userId: String
        get() = userViewModel.userId().toString()
    private val userToken: AuthToken
        get() = userViewModel.authToken()

    /**
     * Shared by the adapter and the action LiveData observer; it touches genreAdapter lazily,
     * which works because it only runs after onCreate.
     */
    private val actionHandler: (PreferenceGenreAction) -> Unit = { action ->
        when (action) {
            is PreferenceGenreAction.Alert -> showToast(com.lorvarix.comics.R.string.set_mygenre_alert)
            is PreferenceGenreAction.Update -> genreAdapter.notifyDataSetChanged()
            is PreferenceGenreAction.Complete -> {
                // Posted before leaving so listeners learn of the change even as this screen
                // closes.
                EventBus.post(Event.PreferenceGenreChanged)
                onBackPressed()
            }
            is PreferenceGenreAction.Error -> showError(action.throwable)
            is PreferenceGenreAction.Reload -> {
                // Clearing first keeps old rows from mixing with the reloaded list.
                genreAdapter.clear()
                preferenceGenreViewModel.loadGenres(userToken, userId)
            }
        }
    }

    private val lazyPresenter: PreferenceComponent by lazy {
        appComponent(this).preferenceComponentFactory().create(this)
    }

    private val genreAdapter: PreferenceGenreAdapter by lazy {
        PreferenceGenreAdapter(actionHandler = actionHandler)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For request 8193, RESULT_OK reloads the list; any other result leaves the screen.
            8193 -> {
                if (resultCode == RESULT_OK) {
                    actionHandler(PreferenceGenreAction.Reload)
                } else {
                    onBackPressed()
                }
            }
        }
    }

    override fun onBackPressed() {
        handleBackPressed(this) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any @Inject field below is touched, or lateinit access throws.
        lazyPresenter.inject(this)

        ActivityPreferenceBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // Without a toolbar no action bar is set, and the null-safe run skips the title and up
            // icon.
            findViewById<Toolbar>(com.lorvarix.comics.R.id.lzc_toolbar)?.let { setSupportActionBar(it) }
            supportActionBar?.run {
                title = getString(com.lorvarix.comics.R.string.set_mygenre)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(com.lorvarix.comics.R.drawable.lzc_ic_clear_white)
            }
            viewModel = preferenceGenreViewModel
            adapter = genreAdapter
            // Needed so LiveData bound in the layout updates the views.
            lifecycleOwner = this@PreferenceActivity
        }

        // Observers are attached before loadGenres so its results and errors reach this activity.
        this@PreferenceActivity.preferenceGenreViewModel.run {
            observeError(this@PreferenceActivity, ::showError)
            run {
                action.observe(this@PreferenceActivity,
                        Observer(actionHandler))
            }
        }

        preferenceGenreViewModel.loadGenres(userToken, userId)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.lorvarix.comics.R.menu.common_save_menu_only, menu)
        menu.findItem(com.lorvarix.comics.R.id.menu_common_save)?.isEnabled = !isSaving
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        preferenceGenreViewModel.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                com.lorvarix.comics.R.id.menu_common_save -> {
                    // Disabling here and again through isSaving blocks a second tap before the
                    // menu is rebuilt.
                    item.isEnabled = false
                    isSaving = true
                    invalidateOptionsMenu()
                    val excludeGenreList = genreAdapter.excludeGenreList(
                            userId,
                            lorvarixLocale.serviceLocale()
                    )
                    // The callback re-enables saving once the view model reports back.
                    preferenceGenreViewModel.savePreferenceGenres(excludeGenreList, userToken, userId) {
                        item.isEnabled = true
                        isSaving = false
                        invalidateOptionsMenu()
                    }
                    // Genre ids 3 and 7 become "3_7" for logging.
                    val excludes = excludeGenreList.joinToString(
                            separator = "_",
                            transform = { it.genreId }
                    )
                    // Logged as soon as the save starts, not after it succeeds.
                    genreExcludeHelper.logEvent(this@PreferenceActivity, excludes)
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onResume() {
        pageTracker.track(this, pageTracker.screen)
        super.onResume()
    }

    //------------------------------------------------
    // handle with activity loading api
    //------------------------------------------------

    override fun Activity.showError(message: String, isContentEmpty: Boolean, action: () -> Unit) {
        // Both overrides hand the call to errorHandler's own extension, keeping this Activity as
        // the receiver.
        errorHandler.run { this@showError.showError(message, isContentEmpty, action) }
    }

    override fun Activity.onErrorV2(throwable: Throwable, isContentEmpty: Boolean) {
        errorHandler.run { this@onErrorV2.onErrorV2(throwable, isContentEmpty) }
    }

    /**
     * isContentEmpty is true only when the adapter holds no rows.
     */
    private fun showError(error: Throwable) = this@PreferenceActivity.onErrorV2(
            error,
            isContentEmpty = genreAdapter.itemCount == 0)

}
