/*
 * Shows a paged list of challenge contents, with a horizontal genre strip, a pull-to-refresh
 * layout and a floating button that opens a filter fragment. onCreate binds the presenter when a
 * session exists, builds the views and asks the view model to start. The view model then calls
 * back through onGenresLoaded, showContents, showLoading, hideLoading and the error callbacks.
 * Genres must arrive before filter is read, because filter is built lazily from preferences, those
 * genres and the user's grade. Later filter changes go through applyFilter, which saves the
 * filter, reloads the list and refreshes the genre strip.
 */
package com.lorvarix.ui.challenge.general.view

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kit.android.ui.ext.createIntent
import com.kit.android.ui.ext.handleBack
import com.kit.android.ui.ext.registerLogin
import com.kit.android.ui.ext.setVisible
import com.kit.android.ui.ext.showAuthError
import com.kit.android.ui.ext.showError
import com.kit.android.ui.ext.startActivityForLogin
import app.flow.throttleFirst
import com.kit.android.ui.ext.unregisterLogin
import com.kit.android.ui.ext.userSession
import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeFilter
import com.lorvarix.api.common.model.challenge.ChallengeGenre
import com.lorvarix.api.common.model.challenge.ChallengeRank
import com.lorvarix.api.common.model.challenge.ChallengeSort
import com.lorvarix.api.common.model.challenge.sequence
import com.lorvarix.api.common.response.challenge.ChallengeRemoteError
import com.lorvarix.comics.R
import com.lorvarix.comics.databinding.ChallengeActivityBinding
import com.lorvarix.tracker.screen.LifecycleTracker
import com.lorvarix.tracker.screen.Screen
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.base.ListView
import com.lorvarix.ui.challenge.general.di.ChallengeComponent
import com.lorvarix.ui.challenge.general.di.ChallengeModel
import com.lorvarix.ui.challenge.general.di.ChallengePresenter
import com.lorvarix.ui.challenge.general.viewmodel.ChallengeViewModel
import com.lorvarix.ui.challenge.paging.ListLoader
import com.lorvarix.ui.challenge.tracker.ChallengeTracker
import com.lorvarix.user.viewmodel.UserViewModel
import com.lorvarix.util.view.clicks

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChallengeActivity :
    BaseActivity(),
    ListView,
    LoginNavigator {

    @Inject
    internal lateinit var userViewModel: UserViewModel
    @Inject
    internal lateinit var challengeViewModel: ChallengeViewModel
    @Inject
    internal lateinit var preferences: SharedPreferences

    /**
     * This is null when there is no user session, and the bind call in onCreate is then skipped.
     */
    private val presenter: ChallengeComponent? by lazy {
        userSession?.let {
            ChallengePresenter(ChallengeModel(), it, this)
        }
    }

    private val tracker = LifecycleTracker(Screen.Challenge)
    private val challengeTracker = ChallengeTracker()

    /**
     * Stays null until onCreate inflates the layout, so all view access uses safe calls.
     */
    private var binding: ChallengeActivityBinding? = null

    /**
     * The adapter starts in STARTED before any data arrives, and loadMore sets it back to STARTED
     * for each page request.
     */
    private val contentAdapter: ChallengeContentAdapter by lazy {
        ChallengeContentAdapter(lifecycleScope, this, ContentClickHandler(this)).apply {
            state = ListLoader.State.STARTED
        }
    }

    /**
     * Set only by onGenresLoaded, and reading filter before then throws.
     */
    private lateinit var genres: List<ChallengeGenre>

    private val rank = ChallengeRank.General

    /**
     * Backing field for filter. applyFilter and updateGenreAdapter read it directly, so the filter
     * getter must have run first or the lateinit access throws.
     */
    private lateinit var _filter: ChallengeFilter

    /**
     * The first read builds the filter from saved preferences, the loaded genres and the user's
     * grade, then pushes its genres into the strip. Later reads return the cached value until
     * applyFilter replaces it.
     */
    val filter: ChallengeFilter
        get() {
            if (!::_filter.isInitialized) {
                if (!::genres.isInitialized) {
                    throw IllegalStateException("Genres has not been initialized.")
                }
                _filter = ChallengeFilter.getInstance(
                    preferences,
                    genres,
                    userViewModel.grade
                )
                updateGenreAdapter()
            }
            return _filter
        }

    override val fab: FloatingActionButton?
        get() = this@ChallengeActivity.binding?.challengeFab

    override fun onBackPressed() {
        handleBack(this) { finish() }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        presenter?.bind(this)

        super.onCreate(savedInstanceState)

        ChallengeActivityBinding.inflate(layoutInflater).let {
            binding = it

            setContentView(it.root)

            it.toolbar.apply {
                setSupportActionBar(this)
                this@ChallengeActivity.setTitle(R.string.challenge)
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                }
                setOnClickListener(ToolbarClickHandler(this@ChallengeActivity))
            }

            it.refreshLayout.apply {
                setColorSchemeColors(getColor(R.color.lzc_colorAccent))
                setOnRefreshListener(RefreshHandler(this@ChallengeActivity))
            }

            it.contentList.apply {
                adapter = contentAdapter
            }

            it.genreList.apply {
                // The lambda's Boolean result tells the adapter whether the toggle was accepted.
                adapter = ChallengeGenreAdapter { genre, selected ->
                    if (selected) {
                        challengeTracker.trackGenreSelected(this@ChallengeActivity, genre.label)
                    }

                    // These are the filter's own genre objects, so setting selected below changes
                    // _filter in place without going through applyFilter.
                    val genres = filter.genres

                    // At least one genre has to stay selected
                    val success =
                        when {
                            // Example: if one genre is selected and the user deselects it, the
                            // count is 1, which is below 2, so the toggle is rejected and a toast
                            // shows. With two selected, deselecting one leaves one and is allowed.
                            !selected && genres.filter { g -> g.selected }.size < 2 -> false
                            else -> true
                        }

                    if (success) {
                        genres
                            .first { g -> g.id == genre.id }
                            .apply {
                                this.selected = selected
                            }
                            .also {
                                ChallengeGenre.save(preferences, genres)
                            }
                        // Reloads with the same filter object, because the change was already made
                        // in place. This path skips applyFilter's changed check.
                        challengeViewModel.load(userViewModel.token, filter, rank)
                    } else {
                        showToast(R.string.challenge_genre_empty)
                    }
                    success
                }
                addItemDecoration(
                    DividerItemDecoration(this@ChallengeActivity, RecyclerView.HORIZONTAL).apply {
                        this.setDrawable(getDrawable(R.drawable.challenge_genre_divider)!!)
                    }
                )
            }

            // Taps are throttled before the filter fragment is added. When the fragment returns a
            // filter, tracking events are sent first and then applyFilter runs.
            it.challengeFab.clicks().throttleFirst()
                .onEach {
                    challengeTracker.trackScreen(this@ChallengeActivity)
                    supportFragmentManager.beginTransaction().apply {
                        add(
                            ChallengeListFragment.newInstance(
                                genres,
                                filter
                            ) { filter ->
                                with(filter) {
                                    // Inside with(filter), genres, sort and grade come from the
                                    // fragment's returned filter, not from the activity's genres
                                    // field. The lambda parameter also shadows the activity's
                                    // filter property.
                                    val emptyGenre = genres.isEmpty()
                                    if (emptyGenre) {
                                        challengeTracker.trackGenreCleared(this@ChallengeActivity)
                                    } else {
                                        genres.forEach { genre ->
                                            challengeTracker.trackGenreSelected(this@ChallengeActivity, genre.label)
                                        }
                                    }
                                    when (sort) {
                                        ChallengeSort.UpdateDate -> challengeTracker.trackSortUpdate(this@ChallengeActivity)
                                        ChallengeSort.ViewCount -> challengeTracker.trackSortViewCount(this@ChallengeActivity)
                                        ChallengeSort.Point -> challengeTracker.trackSortPoint(this@ChallengeActivity)
                                    }
                                    // Any grade other than KID is tracked as all.
                                    when (grade) {
                                        ContentGrade.KID -> challengeTracker.trackGradeKid(this@ChallengeActivity)
                                        else -> challengeTracker.trackGradeAll(this@ChallengeActivity)
                                    }
                                }
                                applyFilter(filter)
                            },
                            ChallengeListFragment::class.java.canonicalName
                        )
                        commit()
                    }
                }
                .launchIn(lifecycleScope)
        }

        registerLogin()

        challengeViewModel.apply {
            attach(this@ChallengeActivity)
            // Starts loading with the current token. Genres come back through onGenresLoaded,
            // which triggers the first content load.
            start(userViewModel.token)
        }
    }

    override fun onDestroy() {
        challengeViewModel.detach()
        super.onDestroy()
    }

    /**
     * The toolbar's up button is tracked and then takes the same back handling as the system back
     * button.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            android.R.id.home -> {
                challengeTracker.trackFinish(this)
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        with(tracker) {
            track(this@ChallengeActivity, screen)
        }
        super.onResume()
        // Both fields are unset on the first resume, so this is skipped until genres have loaded
        // and the filter exists. After that, the saved filter is re-read, and applyFilter ignores
        // it unless it differs.
        if (::genres.isInitialized && ::_filter.isInitialized) {
            val newFilter = ChallengeFilter.getInstance(
                preferences,
                genres,
                userViewModel.grade
            )
            applyFilter(newFilter)
        }
    }

    override fun onStop() {
        super.onStop()
        // Tells the view model whether this stop ends the activity.
        challengeViewModel.finishing = isFinishing
    }

    override fun onGenresLoaded(genres: List<ChallengeGenre>) {
        this.genres = genres
        // Reading filter here creates it on first load, which also fills the genre strip.
        challengeViewModel.load(userViewModel.token, filter, rank)
    }

    override fun showLoading() {
        // A null binding matches neither branch and does nothing. During a pull-to-refresh, the
        // full-screen loading layout stays hidden because the refresh spinner already shows
        // progress.
        when (binding?.refreshLayout?.isRefreshing) {
            true -> binding?.loadingLayout?.setVisible(false)
            false -> {
                contentAdapter.state = ListLoader.State.PROGRESS
                binding?.loadingLayout?.setVisible(true)
            }
        }
    }

    override fun hideLoading() {
        binding?.loadingLayout?.setVisible(false)
        binding?.refreshLayout?.let { it.isRefreshing = false }
    }

    fun applyFilter(newFilter: ChallengeFilter) {
        // An unchanged filter does nothing, so reapplying the same filter, for example on resume,
        // causes no reload.
        with(_filter) {
            if (changed(newFilter)) {
                newFilter.genres.sequence()
                _filter = newFilter
                newFilter.save(preferences)
                binding?.emptyLayout?.setVisible(false)
                challengeViewModel.load(userViewModel.token, _filter, rank)
                updateGenreAdapter()
            }
        }
    }

    /**
     * The cast assumes genreList still holds the ChallengeGenreAdapter set in onCreate. The strip
     * is hidden when the filter has no genres.
     */
    fun updateGenreAdapter() {
        binding?.genreList?.let {
            it.setVisible(_filter.genres.isNotEmpty())
            (it.adapter as ChallengeGenreAdapter).genres = _filter.genres
        }
    }

    override fun onAuthError(error: Throwable, token: AuthToken) {
        // Any error that is not a ChallengeRemoteError gives a null code and falls through to the
        // retry dialog.
        when ((error as? ChallengeRemoteError)?.code) {
            ChallengeRemoteError.Type.Unauthorized.code,
            ChallengeRemoteError.Type.AccessDenied.code -> {
                // Unauthorized and access-denied errors close the screen after the dialog. Every
                // other error offers a retry of the auth load.
                AlertDialog.Builder(this).showAuthError { finish() }
            }
            else -> {
                AlertDialog.Builder(this).showError(onRetry = RetryAuthLoad(this))
            }
        }
    }

    override fun onFilterError(error: Throwable, token: AuthToken, filter: ChallengeFilter, offset: Int, limit: Int) {
        // Same split as onAuthError, but a retry here repeats the filtered load.
        when ((error as? ChallengeRemoteError)?.code) {
            ChallengeRemoteError.Type.Unauthorized.code,
            ChallengeRemoteError.Type.AccessDenied.code -> {
                AlertDialog.Builder(this).showAuthError { finish() }
            }
            else -> {
                AlertDialog.Builder(this).showError(onRetry = RetryFilterLoad(this))
            }
        }
    }

    override fun onLoginRequired() {
        registerLogin()
    }

    override fun onLoginReleased() {
        unregisterLogin()
    }

    override fun showContents(contents: List<ChallengeContent>, pullToRefresh: Boolean) {
        // A refresh replaces the whole list, while a non-refresh result appends one page.
        if (pullToRefresh) {
            // An empty refresh shows the empty layout and clears the adapter's items.
            if (contents.isEmpty()) {
                binding?.emptyLayout?.setVisible(true)
                contentAdapter.replace(contents)
            } else {
                binding?.emptyLayout?.setVisible(false)
                contentAdapter.replace(contents)
            }
        } else {
            contentAdapter.append(contents)
        }

        // An empty result marks the list FINISH, and a non-empty one marks it ENDED.
        contentAdapter.state = if (contents.isEmpty()) ListLoader.State.FINISH else ListLoader.State.ENDED
    }

    override fun loadMore(offset: Int) {
        contentAdapter.state = ListLoader.State.STARTED
        // Passes the adapter's offset so the view model fetches the next page with the current
        // filter and rank.
        challengeViewModel.load(userViewModel.token, filter, rank, offset)
    }

    override fun startLogin(activity: Activity, intent: Intent, callback: () -> Unit) {
        startActivityForLogin(activity, intent, callback)
    }

    override fun createLoginIntent(activity: Activity): Intent =
        createIntent(activity)
}
