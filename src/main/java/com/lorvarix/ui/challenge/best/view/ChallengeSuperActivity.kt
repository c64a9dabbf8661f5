/*
 * Shows the Super-ranked challenge list with a row of genre chips, pull-to-refresh, paging and
 * retry dialogs. onCreate attaches the injected ChallengeViewModel and calls init. Results come
 * back through the ChallengeView callbacks this activity implements. addGenres stores the genre
 * list, which getFilter needs before it can build the filter saved in preferences, and then starts
 * the first content load. Genre taps build a new filter, and setFilter saves it and reloads only
 * when it differs. Every load passes the fixed Super rank.
 */
package com.lorvarix.ui.challenge.best.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeFilter
import com.lorvarix.api.common.model.challenge.ChallengeGenre
import com.lorvarix.api.common.model.challenge.ChallengeRank
import com.lorvarix.api.common.response.challenge.ChallengeRemoteError
import com.lorvarix.comics.R
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.core.util.LorvarixPath
import com.lorvarix.core.util.LorvarixUri
import com.lorvarix.sherlock.screen.Screen
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.base.DeeplinkView
import com.lorvarix.ui.challenge.general.view.ChallengeAdapter
import com.lorvarix.ui.challenge.general.view.ChallengeGenreAdapter
import com.lorvarix.ui.challenge.general.view.ChallengeView
import com.lorvarix.ui.challenge.general.viewmodel.ChallengeViewModel
import com.lorvarix.ui.widget.LoadMoreAdapter.LoadState
import com.lorvarix.util.DialogUtils
import com.lorvarix.util.ViewUtils
import javax.inject.Inject

class ChallengeSuperActivity : BaseActivity(), DeeplinkView, ChallengeView {

    override fun getScreen(): Screen = Screen.ChallengeSuper

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var challengeViewModel: ChallengeViewModel

    private lateinit var genres: List<ChallengeGenre>
    /**
     * Read directly by setFilter and updateChallengeGenreAdapter, which would throw if it were
     * unset. Those paths run only after getFilter has assigned it, because the genre row gets its
     * genres only from updateChallengeGenreAdapter.
     */
    private lateinit var _filter: ChallengeFilter

    // Creates the filter from the saved preferences on first access; genres must be loaded before.
    private fun getFilter(): ChallengeFilter {
        // The filter is built once; later calls return the same instance until setFilter replaces
        // it.
        if (!::_filter.isInitialized) {
            if (!::genres.isInitialized) {
                throw IllegalStateException("Genres has not been initialized.")
            }
            _filter = ChallengeFilter.getInstance(preferences, genres, authSession().rating)
            // Fills the genre row on first build so the chips match the restored filter.
            updateChallengeGenreAdapter()
        }
        return _filter
    }

    /**
     * Every loadContents call in this activity passes this rank, so the screen never shows another
     * rank.
     */
    private val challengeRank = ChallengeRank.Super

    /**
     * Lazy, so it is built on first use from onCreate, when the activity can be passed in as this.
     */
    private val challengeAdapter: ChallengeAdapter
            by lazy { ChallengeAdapter(this, this) }

    private fun updateChallengeGenreAdapter() {
        val genres = this.findViewById<RecyclerView>(R.id.challenge_genres)

        // Hides the whole genre row when the filter has no genres to offer.
        val visible = !_filter.genres.isEmpty()
        ViewUtils.setVisible(genres, visible)

        // The cast relies on onCreate having set a ChallengeGenreAdapter on this list.
        val adapter = genres.adapter as ChallengeGenreAdapter
        adapter.setGenres(_filter.genres)
    }

    override fun getFab(): FloatingActionButton = this.findViewById(R.id.challenge_fab)

    private fun setFilter(filter: ChallengeFilter) {
        // An unchanged filter is ignored, so tapping the current genre neither saves nor reloads.
        if (_filter.changed(filter)) {
            _filter = filter
            // Saving lets the next ChallengeFilter.getInstance call restore this choice.
            _filter.save(preferences)

            val caution = this.findViewById<ConstraintLayout>(R.id.challenge_caution)
            ViewUtils.setVisible(caution, false)

            // Called without an offset, like the refresh path, so it loads from the start rather
            // than appending.
            this
                    .challengeViewModel
                    .loadContents(authSession().token, _filter, challengeRank)
            updateChallengeGenreAdapter()
        }
    }

    /**
     * Paging callback: marks the footer STARTED, then asks for the next page at the given offset.
     * getFilter throws if genres have not arrived yet.
     */
    override fun onRequestMoreItems(offset: Int) {
        this.challengeAdapter.setLoadState(LoadState.STARTED)
        this
                .challengeViewModel
                .loadContents(authSession().token, getFilter(), challengeRank, offset)
    }

    override fun onBackPressed() {
        handleBackPressed(this) { finish() }
    }

    /**
     * The layout must be set before any findViewById. The view model is attached before init so
     * its callbacks have a view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_challenge)

        deeplinkRouter().register(this)

        this.findViewById<Toolbar>(R.id.toolbar)?.also {
            setSupportActionBar(it)
            setTitle(R.string.challenge)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Tapping the toolbar scrolls the list back to the top, the same as the FAB.
            it.setOnClickListener {
                findViewById<RecyclerView>(R.id.challenge_list).smoothScrollToPosition(0)
            }
        }

        this.findViewById<SwipeRefreshLayout>(R.id.challenge_refresh).also {
            it.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_primary))
            it.setOnRefreshListener {
                // Pull-to-refresh reloads from the start with the current filter. hideProgress
                // clears the spinner.
                challengeViewModel.loadContents(authSession().token, getFilter(), challengeRank)
            }
        }

        this.findViewById<RecyclerView>(R.id.challenge_list).also {
            it.adapter = challengeAdapter
        }

        this.findViewById<RecyclerView>(R.id.challenge_genres).also {
            val adapter = ChallengeGenreAdapter { genre: ChallengeGenre ->
                val filter = getFilter()
                // Keeps the free-only flag, the new-only flag and the genre list. It passes the
                // tapped genre's value as the last argument, so only that part can differ.
                val newFilter = ChallengeFilter(
                        filter.freeOnly(),
                        filter.newOnly(),
                        filter.genres,
                        genre.value)

                setFilter(newFilter)
            }

            it.adapter = adapter

            DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL).apply {
                // The !! fails fast if the divider drawable cannot be loaded.
                this.setDrawable(ContextCompat.getDrawable(this@ChallengeSuperActivity, R.drawable.divider_genre)!!)
                it.addItemDecoration(this)
            }
        }

        this.findViewById<FloatingActionButton>(R.id.challenge_fab).also {
            it.setOnClickListener {
                findViewById<RecyclerView>(R.id.challenge_list).smoothScrollToPosition(0)
            }
        }

        showEmptyState()

        challengeViewModel.attach(this)
        challengeViewModel.init()
        // The token is assigned after init, and errorAddingGenres later assigns it again.
        challengeViewModel.authToken = authSession().token
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_challenge, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        challengeViewModel.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow follows the same path as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menu_challenge_recent -> {
                LorvarixIntent.startActivity(this, LorvarixUri.build(LorvarixPath.CHALLENGE_RECENT.path()))
                true
            }
            R.id.menu_challenge_best -> {
                LorvarixIntent.startActivity(this, LorvarixUri.build(LorvarixPath.CHALLENGE.path()))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStop() {
        super.onStop()
        // Passes whether the activity is finishing, so the view model can tell a final stop from a
        // temporary one.
        challengeViewModel.onStop(isFinishing)
    }

    override fun showProgress() {
        // While the swipe spinner is showing, the centre progress bar stays hidden so that two
        // spinners never appear together.
        val refreshing = findViewById<SwipeRefreshLayout>(R.id.challenge_refresh).isRefreshing
        if (refreshing) {
            ViewUtils.setVisible(findViewById(R.id.challenge_progress), false)
        } else {
            challengeAdapter.setLoadState(LoadState.PROGRESS)
            ViewUtils.setVisible(findViewById(R.id.challenge_progress), true)
        }
    }

    override fun hideProgress() {
        val progress = findViewById<ProgressBar>(R.id.challenge_progress)
        ViewUtils.setVisible(progress, false)
        findViewById<SwipeRefreshLayout>(R.id.challenge_refresh).isRefreshing = false
    }

    override fun addGenres(genres: List<ChallengeGenre>) {
        // Genres must be stored before getFilter runs, because getFilter throws without them.
        this.genres = genres
        challengeViewModel.loadContents(authSession().token, getFilter(), challengeRank)
    }

    override fun errorAddingContents(e: Throwable, token: AuthToken, filter: ChallengeFilter, offset: Int, limit: Int) {
        if (e is ChallengeRemoteError) {
            val code = (e as ChallengeRemoteError).code
            // Unauthorized and access-denied errors show an alert that closes the screen. Any
            // other error offers a retry.
            if (code == ChallengeRemoteError.Type.Unauthorized.code || code == ChallengeRemoteError.Type.AccessDenied.code) {
                DialogUtils.showAlert(AlertDialog.Builder(this)) { finish() }
                return
            }
        }

        showErrorAddingContents(token, filter, offset, limit)
    }

    private fun showErrorAddingContents(token: AuthToken, filter: ChallengeFilter, offset: Int, limit: Int) {
        DialogUtils.showConfirm(AlertDialog.Builder(this)) {
            // Retries with the exact token, filter, offset and limit of the failed request.
            challengeViewModel.loadContents(token, filter, challengeRank, offset, limit)
        }
    }

    override fun addContents(items: List<ChallengeContent>, refresh: Boolean) {
        // A refresh replaces the list. An empty refresh also shows the caution notice, while a
        // non-empty one hides it.
        if (refresh) {
            val empty = items.isEmpty()
            // An empty refresh clears the current items and shows the caution notice.
            if (empty) {
                ViewUtils.setVisible(findViewById(R.id.challenge_caution), true)
                challengeAdapter.replaceItems(items)
            } else if (!empty) {
                ViewUtils.setVisible(findViewById(R.id.challenge_caution), false)
                challengeAdapter.replaceItems(items)
            }
        } else if (!refresh) {
            // A non-refresh result is a later page and is appended.
            challengeAdapter.addItems(items)
        }

        // An empty batch sets FINISH and any other sets ENDED. For example, a page of 0 items
        // gives FINISH and a page of 20 gives ENDED.
        challengeAdapter.setLoadState(if (items.isEmpty()) LoadState.FINISH else LoadState.ENDED)
    }

    override fun errorAddingGenres(e: Throwable, token: AuthToken) {
        if (e is ChallengeRemoteError) {
            val code = e.code
            if (code == ChallengeRemoteError.Type.Unauthorized.code || code == ChallengeRemoteError.Type.AccessDenied.code) {
                DialogUtils.showAlert(AlertDialog.Builder(this)) { finish() }
                return
            }
        }

        showErrorAddingGenres(token)
    }

    /**
     * Confirming does not call a load method. It only assigns the token again to the view model's
     * authToken.
     */
    private fun showErrorAddingGenres(token: AuthToken) {
        DialogUtils.showConfirm(AlertDialog.Builder(this)) {
            challengeViewModel.authToken = token
        }
    }
}
