/*
 * Shows a paged list of challenge content at one fixed rank, with a genre chip row, a genre filter
 * sheet and swipe-to-refresh. onCreate wires the views and asks the view model for genres.
 * onGenresLoaded stores them, which lets the lazy `filter` getter build the filter from
 * preferences and fill the chip row, and then loads the first page. Pages come back through show,
 * hide and syncRefreshing, and failures come back through showError and onLoadFailureListener.
 * Chip taps and the filter sheet change the shared filter, save it and reload, so `genres` must be
 * set before anything reads `filter`.
 */
package com.lorvarix.ui.challenge.general.view

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.common.android.ui.ext.env
import com.common.android.ui.ext.show
import com.common.android.ui.ext.showGeneralAlert
import com.common.android.ui.ext.showUnauthorizedAlert
import app.flow.throttleFirst
import com.common.android.ui.ext.tracking
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvarix.account.viewmodel.UserViewModel
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeFilter
import com.lorvarix.api.common.model.challenge.ChallengeGenre
import com.lorvarix.api.common.model.challenge.ChallengeRank
import com.lorvarix.api.common.response.challenge.ChallengeRemoteError
import com.lorvarix.comics.R
import com.lorvarix.comics.databinding.ChallengeSuperActivityBinding
import com.lorvarix.tracker.TrackingEvents
import com.lorvarix.tracker.action.TrackingAction
import com.lorvarix.tracker.screen.AnalyticsDefaults
import com.lorvarix.tracker.screen.LifecycleTracker
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.base.ChallengeView
import com.lorvarix.ui.challenge.general.di.ChallengeInteractor
import com.lorvarix.ui.challenge.general.di.ChallengePresenter
import com.lorvarix.ui.challenge.general.di.PresenterContract
import com.lorvarix.ui.challenge.general.viewmodel.ChallengeViewModel
import com.lorvarix.ui.challenge.paging.PagingAdapter
import com.lorvarix.ui.challenge.recent.view.ChallengeRecentActivity
import com.lorvarix.ui.challenge.tracker.ChallengeAnalytics
import com.lorvarix.util.view.clicks
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChallengeSuperActivity : BaseActivity(), ChallengeView, AuthView {

    /**
     * Null until onCreate inflates the layout; every other method goes through `binding?`, so a
     * call made before then changes no view.
     */
    internal var binding: ChallengeSuperActivityBinding? = null

    internal lateinit var userViewModel: UserViewModel

    internal lateinit var challengeViewModel: ChallengeViewModel

    internal lateinit var preferences: SharedPreferences

    private val lifecycleObserver = LifecycleTracker(AnalyticsDefaults.ChallengeSuper)

    internal val analytics = ChallengeAnalytics()

    /**
     * Built on first access, and only when env() is non-null; otherwise it stays null and the
     * `presenter?.observe` call in onCreate does nothing.
     */
    private val presenter: PresenterContract? by lazy {
        val environment = env()
        if (environment != null) ChallengePresenter(
            ChallengeInteractor(),
            environment,
            this
        ) else null
    }

    /**
     * Fixed rank passed to every loadChallenges call made here and in GenreFilterChangeHandler.
     */
    internal val rank: ChallengeRank = ChallengeRank.Super

    /**
     * Created on first access, when onCreate attaches it to the list, and starts in the STARTED
     * paging state.
     */
    private val adapter: ChallengeContentAdapter by lazy {
        ChallengeContentAdapter(lifecycleScope, this, ChallengeContentListener(this)).apply {
            state = PagingAdapter.State.STARTED
        }
    }

    /**
     * Backing field for `filter`, internal so GenreFilterChangeHandler can compare and replace it;
     * refreshGenreAdapter reads it directly, so it must already be set when that runs.
     */
    internal lateinit var _filter: ChallengeFilter

    /**
     * Builds the filter on first read from the saved preferences, the loaded genres and the user
     * id, then syncs the chip row; reading it before onGenresLoaded throws IllegalStateException.
     */
    private val filter: ChallengeFilter
        get() {
            if (!this::_filter.isInitialized) {
                if (!this::genres.isInitialized) throw IllegalStateException("Genres has not been initialized.")
                _filter = ChallengeFilter.getInstance(preferences, genres, userViewModel.userId)
                refreshGenreAdapter()

            }
            return _filter
        }

    private lateinit var genres: List<ChallengeGenre>

    /**
     * Hides the chip row when the filter has no genres and hands the adapter the filter's own
     * genre objects, so chip taps act on the same instances the filter holds.
     */
    internal fun refreshGenreAdapter() {
        binding?.run {
            with(list_activity_challenge_genre) {
                show(_filter.genres.isNotEmpty())
                (adapter as ChallengeGenreAdapter).genres = _filter.genres
            }
        }
    }

    /**
     * Unauthorized and AccessDenied remote errors show an alert that finishes the screen; every
     * other error, remote or not, shows a general alert whose action is ChallengeRetryAction.
     */
    override fun showError(e: Throwable, token: AuthToken, filter: ChallengeFilter, offset: Int, limit: Int) {
        if (e is ChallengeRemoteError) {
            if (e.code == ChallengeRemoteError.Type.Unauthorized.code || e.code == ChallengeRemoteError.Type.AccessDenied.code) {
                AlertDialog.Builder(this).showUnauthorizedAlert {
                    finish()
                }
            } else {
                AlertDialog.Builder(this).showGeneralAlert(
                    ChallengeRetryAction(
                        this
                    )
                )
            }
        } else AlertDialog.Builder(this).showGeneralAlert(ChallengeRetryAction(this))
    }

    /**
     * Marks the adapter STARTED before requesting the page at `offset`, using the current filter
     * and rank.
     */
    override fun loadMore(offset: Int) {
        adapter.state = PagingAdapter.State.STARTED
        challengeViewModel.loadChallenges(userViewModel.authToken, filter, rank, offset)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers with the presenter before super.onCreate, and only when a presenter could be
        // built.
        presenter?.observe(this)
        super.onCreate(savedInstanceState)

        val binding = ChallengeSuperActivityBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        binding.run {
            setSupportActionBar(toolbar_activity_challenge)
            toolbar_activity_challenge.setTitle(R.string.challenge_super)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar_activity_challenge.setOnClickListener(ToolbarClickListener(this@ChallengeSuperActivity))

            with(layout_swipe_refresh_activity_challenge_container) {
                setColorSchemeColors(getColor(R.color.lzc_colorAccent))
                setOnRefreshListener(RefreshListener(this@ChallengeSuperActivity))
            }
            recycler_activity_challenge_list.adapter = adapter

            with(list_activity_challenge_genre) {
                // The callback returns whether the toggle is accepted; a false result means the
                // tap is rejected and the filter is left unchanged.
                adapter = ChallengeGenreAdapter { genre, selected ->
                    if (selected) analytics.trackGenre(this@ChallengeSuperActivity, genre.label)

                    var success = true
                    if (!selected) {
                        // At least one genre has to stay selected
                        val empty = filter.genres.filter { it.selected }.size < 2
                        if (empty) {
                            showToast(R.string.challenge_genre_empty)
                            success = false
                        }
                    }

                    if (success) {
                        // `first` throws NoSuchElementException if no genre in the filter has the
                        // tapped id.
                        filter.genres.first { it.id == genre.id }.selected = selected
                        // Saves the whole genre list, then reloads with no offset argument so the
                        // list restarts under the new selection.
                        ChallengeGenre.save(preferences, filter.genres)
                        challengeViewModel.loadChallenges(userViewModel.authToken, filter, rank)
                    }

                    success
                }
                // Orientation 0 is DividerItemDecoration.HORIZONTAL; the `!!` throws if the
                // divider drawable can't be loaded.
                addItemDecoration(
                    DividerItemDecoration(
                        this@ChallengeSuperActivity,
                        0
                    ).apply {
                        setDrawable(getDrawable(R.drawable.challenge_genre_divider)!!)
                    }
                )
            }

            // Collected in lifecycleScope, so it stops with the activity.
            challengeFab.clicks()
                .throttleFirst()
                .onEach {
                    // Taps before genres arrive are dropped, because reading `filter` below would
                    // throw.
                    if (!this@ChallengeSuperActivity::genres.isInitialized) return@onEach
                    analytics.trackFilterOpen(this@ChallengeSuperActivity)
                    // Adds the sheet tagged with its class name; the sheet's result goes to
                    // GenreFilterChangeHandler.
                    supportFragmentManager
                        .beginTransaction()
                        .add(
                            GenreFilterFragment.newInstance(
                                genres,
                                filter,
                                GenreFilterChangeHandler(this@ChallengeSuperActivity)
                            ),
                            GenreFilterFragment::class.java.canonicalName
                        )
                        .commit()
                }.launchIn(lifecycleScope)
        }

        showLoginPromptIfNeeded()
        // loadGenres gets this activity and requestGenres the token; the genres then arrive
        // through onGenresLoaded.
        with(challengeViewModel) {
            loadGenres(this@ChallengeSuperActivity)
            requestGenres(userViewModel.authToken)
        }
    }

    override fun onDestroy() {
        // Paired with loadGenres in onCreate and run before super.onDestroy.
        challengeViewModel.releaseGenres()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_challenge, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed(); true
            }
            R.id.menu_activity_challenge -> {
                startActivity(Intent(this, ChallengeActivity::class.java))
                TrackingEvents.tracking(
                    this,
                    "코믹챌린지",
                    TrackingAction.CLICK_TAB.value,
                    "탭_챌린지"
                )
                true
            }
            R.id.menu_activity_challenge_recent -> {
                startActivity(Intent(this, ChallengeRecentActivity::class.java))
                TrackingEvents.tracking(
                    this,
                    "코믹챌린지",
                    TrackingAction.CLICK.value,
                    "버튼_최근본작품"
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        lifecycleObserver.traceAppView(this, lifecycleObserver.screen)
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Runs after super.onStop and tells the view model whether the activity is finishing.
        challengeViewModel.close(isFinishing)
    }

    override fun onBackPressed() {
        handleBackPressed(this) { finish() }
    }

    /**
     * Uses the same auth branching as showError, but the action for other errors is
     * ChallengeLoadErrorAction instead of a retry.
     */
    override fun onLoadFailureListener(e: Throwable, token: AuthToken) {
        if (e is ChallengeRemoteError) {
            if (e.code == ChallengeRemoteError.Type.Unauthorized.code || e.code == ChallengeRemoteError.Type.AccessDenied.code) {
                AlertDialog.Builder(this).showUnauthorizedAlert {
                    finish()
                }
            } else {
                AlertDialog.Builder(this).showGeneralAlert(
                    ChallengeLoadErrorAction(
                        this
                    )
                )
            }
        } else AlertDialog.Builder(this).showGeneralAlert(ChallengeLoadErrorAction(this))
    }

    override fun onGenresLoaded(genres: List<ChallengeGenre>) {
        // Must be stored first: the `filter` read on the next line builds the filter from these
        // genres the first time.
        this.genres = genres
        challengeViewModel.loadChallenges(userViewModel.authToken, filter, rank)
    }

    /**
     * A refresh with items hides the placeholder and replaces the list. A refresh with no items
     * shows the placeholder and leaves the old items in place. A non-refresh page is appended.
     */
    override fun show(items: List<ChallengeContent>, refresh: Boolean) {
        if (refresh) if (items.isNotEmpty()) {
            binding?.run {
                with(layout_activity_challenge_empty_placeholder) {
                    show(false)
                }
            }
            adapter.items = items
        } else binding?.run {
            with(layout_activity_challenge_empty_placeholder) {
                show(true)
            }
        } else adapter.addItems(items)

        // An empty page marks paging FINISH and a non-empty one ENDED; for example, a refresh
        // returning 0 items shows the placeholder and sets FINISH.
        adapter.state = if (items.isNotEmpty()) PagingAdapter.State.ENDED else PagingAdapter.State.FINISH
    }

    override fun getFloatingActionButton(): FloatingActionButton? {
        return binding?.challengeFab
    }

    /**
     * Clears both loading indicators, the full progress view and the swipe spinner.
     */
    override fun hide() {
        binding?.run {
            with(layout_activity_challenge_progress) {
                show(false)
            }
        }
        binding?.layout_swipe_refresh_activity_challenge_container?.isRefreshing = false
    }

    /**
     * Shows only one indicator. While the swipe spinner runs, the progress view is hidden.
     * Otherwise the adapter goes to PROGRESS and the progress view is shown. With no binding,
     * `isRefreshing` is null and nothing changes.
     */
    override fun syncRefreshing() {
        val isRefreshing = binding?.layout_swipe_refresh_activity_challenge_container?.isRefreshing
        when {
            isRefreshing == true -> binding?.run {
                with(layout_activity_challenge_progress) {
                    show(false)
                }
            }
            isRefreshing == false -> {
                adapter.state = PagingAdapter.State.PROGRESS
                binding?.run {
                    with(layout_activity_challenge_progress) {
                        show(true)
                    }
                }
            }
        }
    }
}
