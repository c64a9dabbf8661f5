/*
 * Shows one challenge content's episode grid under a collapsing header image and sends the reader
 * into the viewer. onCreate reads the content id from the launching intent, restores the saved
 * sort order, sizes the header and grid from the screen width, and registers the activity as the
 * view model's listener before requesting the content. The EpisodeCallbacks overrides then chain:
 * a loaded content refreshes the adapter and triggers an episode load, and loaded episodes fill
 * the adapter. Remote errors turn into dialogs, most of which close the screen. The last viewed
 * episode comes from local bookmarks for guests and from the view model for signed-in users.
 */
package com.lorvarix.ui.challenge.episode.view

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvarix.api.common.enums.ContentState
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeEpisode
import com.lorvarix.api.common.model.challenge.ChallengeEpisodeSort
import com.lorvarix.api.common.response.challenge.ChallengeRemoteError
import com.lorvarix.comics.R
import com.lorvarix.ui.challenge.viewer.view.ChallengeViewerActivity
import core.app.analytics.event.share.ShareCategory
import core.app.analytics.tracker.AnalyticsDefaults
import core.app.analytics.tracker.LifecycleTracker
import core.app.bookmark.BookmarkManager
import core.app.common.databinding.ChallengeEpisodeActivityBinding
import core.app.common.util.extension.intent.ValueEnum
import core.app.ui.base.BaseActivity
import core.app.ui.base.ErrorHandler
import core.app.ui.base.LoginLauncher
import core.app.ui.challenge.episode.di.ChallengeEpisodeInjector
import core.app.ui.challenge.episode.di.ViewerDependencies
import core.app.ui.challenge.episode.di.ViewerHelper
import core.app.ui.challenge.episode.view.AdapterBookmarkHandler
import core.app.ui.challenge.episode.view.AdapterClickHandler
import core.app.ui.challenge.episode.view.AdapterLoadHandler
import core.app.ui.challenge.episode.view.ChallengeEpisodeAdapter
import core.app.ui.challenge.episode.view.EpisodeCallbacks
import core.app.ui.challenge.episode.view.ExitErrorAction
import core.app.ui.challenge.episode.view.ShowErrorAction
import core.app.ui.challenge.episode.view.ThumbnailListener
import core.app.ui.challenge.episode.viewmodel.ChallengeEpisodeViewModel
import core.app.ui.challenge.list.EpisodeItemDecoration
import core.app.ui.challenge.list.EpisodeListAdapter
import core.app.ui.challenge.list.EpisodeSpanSizeLookup
import core.app.ui.challenge.share.ShareTracker
import core.app.user.viewmodel.UserViewModel
import core.extensions.android.content.util.getLongExtra
import core.extensions.android.content.util.getStringExtra
import core.extensions.android.content.util.handleBackPress
import core.extensions.android.content.util.loadImage
import core.extensions.android.content.util.putExtra
import core.extensions.android.content.util.showErrorDialog
import core.extensions.android.content.util.showMessageDialog
import core.extensions.android.content.util.showNotFoundDialog
import core.extensions.android.content.util.showUnauthorizedDialog
import core.extensions.android.content.util.userSession
import javax.inject.Inject

class ChallengeEpisodeActivity : BaseActivity(),
        ErrorHandler,
        EpisodeCallbacks,
        LoginLauncher {

    /**
     * Keys for the launch intent's extras; ContentId is required, while ContentThumbnail may be
     * absent.
     */
    private enum class IntentKey(override val value: String) : ValueEnum {
        ContentId("challenge_content_id"),
        ContentThumbnail("challenge_content_thumbnail")
    }

    /**
     * Request codes are matched by ordinal in onActivityResult, so SHOW_VIEWER stands for 0.
     */
    private enum class RequestCode {
        SHOW_VIEWER
    }

    companion object {
        /**
         * The thumbnail extra is only added when non-null; without it, onCreate uses an empty
         * transition name and an empty image source.
         */
        fun createIntent(context: Context,
                         contentId: Long,
                         thumbnail: String?): Intent
                = Intent(context, ChallengeEpisodeActivity::class.java).apply {
            putExtra(IntentKey.ContentId, contentId)
            thumbnail?.also {
                putExtra(IntentKey.ContentThumbnail, it)
            }
        }
    }

    /**
     * Set only in onContentLoaded, and only when the content is neither blinded nor deleted. The
     * share action and lastViewedEpisodeId check isInitialized first, while openViewer reads it
     * directly and needs a successful load first.
     */
    private lateinit var content: ChallengeContent

    /**
     * Starts as 0, is taken from the intent in onCreate, and is replaced by the loaded content's
     * id; bookmark lookups and episode loads use it.
     */
    private var contentId: Long = 0

    /**
     * Must be assigned before the adapter is first touched, because adapterLazy captures this
     * value when it builds the adapter.
     */
    private lateinit var sort: ChallengeEpisodeSort

    /**
     * Assigned once the layout is inflated in onCreate.
     */
    private var binding: ChallengeEpisodeActivityBinding? = null

    @Inject
    lateinit var store: Store

    @Inject
    lateinit var bookmarkManager: BookmarkManager

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var challengeEpisodeViewModel: ChallengeEpisodeViewModel

    private val screenTracker = LifecycleTracker(AnalyticsDefaults.Screen())

    private val shareTracker = ShareTracker()

    /**
     * Holds null when userSession() returns null, and onCreate then skips attach through the safe
     * call.
     */
    private val viewerHelperLazy = lazy { viewerHelper() }

    /**
     * Built on first access to adapter, which in onCreate happens in the RecyclerView setup after
     * sort has been assigned.
     */
    private val adapterLazy = lazy {
        ChallengeEpisodeAdapter(
                this,
                lifecycleScope,
                sort,
                AdapterClickHandler(this),
                AdapterLoadHandler(this),
                AdapterBookmarkHandler(this)
        )
    }

    /**
     * Known ChallengeRemoteError codes each get a dedicated dialog whose callback finishes the
     * activity. Any other code, and any error that is not a ChallengeRemoteError, gets the generic
     * error dialog with ShowErrorAction. The token, content id and episode id parameters are not
     * used here.
     */
    override fun onRemoteError(e: Throwable, token: AuthToken, contentId: Long, episodeId: Long?) {
        if (e is ChallengeRemoteError) {
            val code = e.code
            when (code) {

                ChallengeRemoteError.Type.Unauthorized.code,
                ChallengeRemoteError.Type.AccessDenied.code -> AlertDialog.Builder(this).showUnauthorizedDialog {
                    finish()
                }

                ChallengeRemoteError.Type.NotFoundComic.code,
                ChallengeRemoteError.Type.UnauthorizedAdult.code -> AlertDialog.Builder(this).showNotFoundDialog {
                    finish()
                }

                ChallengeRemoteError.Type.BlindedContent.code -> AlertDialog.Builder(this).showMessageDialog(R.string.challenge_blind) {
                    finish()
                }

                ChallengeRemoteError.Type.DeletedContent.code,
                ChallengeRemoteError.Type.NoEpisodes.code -> AlertDialog.Builder(this).showMessageDialog(R.string.challenge_deleted) {
                    finish()
                }

                else -> AlertDialog.Builder(this).showErrorDialog(listener = ShowErrorAction(this))
            }
        } else {
            AlertDialog.Builder(this).showErrorDialog(listener = ShowErrorAction(this))
        }
    }

    override fun onOffsetChanged(offset: Int) {
    }

    /**
     * Blinded or deleted content only shows a closing dialog and is never stored, so content stays
     * uninitialized.
     */
    override fun onContentLoaded(content: ChallengeContent, episodeId: Long?) {
        when (content.state) {
            ContentState.ON_BLIND -> AlertDialog.Builder(this).showMessageDialog(R.string.challenge_blind) {
                finish()
            }
            ContentState.DELETED -> AlertDialog.Builder(this).showMessageDialog(R.string.challenge_deleted) {
                finish()
            }
            else -> {
                // Kept in the activity and handed to the adapter, because the share menu and the
                // bookmark lookup read it from the activity.
                this.content = content
                contentId = content.id

                // Rebinds every row already in the adapter so they show the new content; for
                // example, 3 items lead to notifyItemChanged for positions 0, 1 and 2.
                adapter.run {
                    this.content = content
                    val itemCount = getItemCount()
                    if (itemCount > 0) {
                        var position = 0
                        while (position < itemCount) {
                            notifyItemChanged(position)
                            ++position
                        }
                    }
                }

                // Episodes are requested only after the content passes the state check, with the
                // sort restored in onCreate.
                challengeEpisodeViewModel.loadEpisodes(
                        userViewModel.token(),
                        contentId,
                        sort
                )
            }
        }
    }

    /**
     * Replaces the adapter's items and marks loading as finished.
     */
    override fun onEpisodesLoaded(items: List<ChallengeEpisode>) {
        adapter.run {
            setItems(items)
            setLoadState(EpisodeListAdapter.LoadState.FINISH)
        }
    }

    /**
     * A null episode is passed on as a null id, so the adapter gets no episode to select.
     */
    override fun onEpisodeLoaded(episode: ChallengeEpisode?) {
        adapter.selectEpisode(episode?.id, fromNavigate = true)
    }

    /**
     * With no cached token the user counts as a guest, and the selection comes from the local
     * bookmark. Otherwise the view model is asked for the viewed episode, using the user's token,
     * store and user id.
     */
    override fun loadLastViewedEpisode() {
        if (null == userViewModel.cachedToken()) {
            adapter.selectEpisode(lastViewedEpisodeId, fromNavigate = true)
        } else {
            challengeEpisodeViewModel.run {
                loadViewedEpisode(
                        userViewModel.token(),
                        store,
                        userViewModel.userId(),
                        contentId
                )
            }
        }
    }

    /**
     * Mirrors onRemoteError for the episode list: only Unauthorized and AccessDenied get the
     * unauthorized dialog. Every other failure uses ExitErrorAction rather than ShowErrorAction.
     */
    override fun onEpisodesError(e: Throwable, token: AuthToken, contentId: Long, sort: ChallengeEpisodeSort) {
        if (e is ChallengeRemoteError) {
            val code = e.code
            when (code) {
                ChallengeRemoteError.Type.Unauthorized.code, ChallengeRemoteError.Type.AccessDenied.code ->
                    AlertDialog.Builder(this).showUnauthorizedDialog {
                        finish()
                    }
                else -> AlertDialog.Builder(this).showErrorDialog(listener = ExitErrorAction(this))
            }
        } else {
            AlertDialog.Builder(this).showErrorDialog(listener = ExitErrorAction(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // When returning from SHOW_VIEWER, the adapter reselects the episode stored in
            // bookmarks for this content.
            RequestCode.SHOW_VIEWER.ordinal -> adapter.selectEpisode(lastViewedEpisodeId, fromNavigate = true)
        }
    }

    override fun onBackPressed() {
        handleBackPress(this) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Attaches the viewer helper before super.onCreate; when there is no user session the lazy
        // value is null and this step does nothing.
        viewerHelperLazy.value?.attach(this)

        super.onCreate(savedInstanceState)

        ChallengeEpisodeActivityBinding.inflate(layoutInflater).also {
            binding = it
            setContentView(it.root)
        }

        // -1 marks a missing content id; the screen then shows an error toast and backs out
        // without loading anything.
        val savedContentId = intent.getLongExtra(IntentKey.ContentId, -1L)
        if (-1L == savedContentId) {
            showToast(R.string.process_error)
            onBackPressed()
        } else {
            val newContentId = savedContentId
            // The sort is saved per content under a key suffixed with the content id. A missing
            // value, or one that matches no ChallengeEpisodeSort.value, falls back to First.
            val savedSort = bookmarkManager.preferences.getString("bookmark_challenge_episode_sort:" + savedContentId, null)
            val newSort = savedSort?.let { value ->
                ChallengeEpisodeSort.values().find { sort -> value == sort.value }
            } ?: ChallengeEpisodeSort.First
            this.contentId = newContentId
            this.sort = newSort

            // Screen size in pixels, used for both the header height and the grid span count.
            val size = Point().also {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getSize(it)
            }

            requireNotNull(binding) { "View binding is not initialized." }.run {
                collapsingToolbar.run {
                    // A single space rather than an empty string is used for the collapsing
                    // toolbar title.
                    title = " "
                    setSupportActionBar(toolbar)
                    // The header is two thirds of the screen width; for example, a width of 1080
                    // px gives a height of 720 px.
                    val heightPx = (size.x * 2f / 3f).toInt()
                    appBar.layoutParams.height = heightPx

                    supportActionBar?.run {
                        setDisplayHomeAsUpEnabled(true)
                    }
                }

                thumbnail.run {
                    // The enter transition is postponed while the image loads, with
                    // ThumbnailListener handling the load result.
                    supportPostponeEnterTransition()
                    transitionName = intent.getStringExtra(IntentKey.ContentThumbnail) ?: ""
                    loadImage(
                            intent.getStringExtra(IntentKey.ContentThumbnail).orEmpty(),
                            diskCacheStrategy = DiskCacheStrategy.DATA,
                            listener = ThumbnailListener()
                    )
                }

                recyclerView.run {
                    addItemDecoration(EpisodeItemDecoration(challengeEpisodeLayout))
                    this.adapter = this@ChallengeEpisodeActivity.adapter

                    val widthPx = size.x
                    // Each grid column is 108 dp wide; at a density of 3.0 that is 324 px, so a
                    // 1080 px wide screen gives 1080 / 324 = 3 columns after integer division.
                    val spacePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108f, this@ChallengeEpisodeActivity.resources.displayMetrics).toInt()
                    val spanCount = widthPx / spacePx

                    (layoutManager as? GridLayoutManager)?.run {
                        // The span count and span size lookup are applied only when the layout
                        // manager is a GridLayoutManager.
                        this@run.spanCount = spanCount
                        spanSizeLookup = EpisodeSpanSizeLookup(this@ChallengeEpisodeActivity.adapter, spanCount)
                    }
                }
            }

            challengeEpisodeViewModel.run {
                // The listener is registered before getContentById is called.
                onEpisodeEventListener = this@ChallengeEpisodeActivity
                getContentById(userViewModel.token(), savedContentId, null)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_challenge_episode, menu)
        return true
    }

    override fun onDestroy() {
        // The view model is cleared before the superclass tears the activity down.
        challengeEpisodeViewModel.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.menu_activity_challenge_episode_share -> {
                // The share event is tracked on every tap, even when no share intent follows.
                shareTracker.share(this, ShareCategory.Share)

                // A share chooser opens only when content has loaded and has a non-null shareUrl;
                // the item counts as handled either way.
                if (this::content.isInitialized) content.shareUrl?.let { shareUrl ->
                    Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, content.title)
                            .putExtra(Intent.EXTRA_TEXT, shareUrl)
                            .also { startActivity(Intent.createChooser(it, getString(R.string.fmt_share, content.title))) }
                }

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // The screen is tracked with the intent's content id as a string, which is "-1" when the
        // extra is missing; tracking runs before super.onResume.
        screenTracker.track(this, AnalyticsDefaults.Screen(
                intent.getLongExtra(IntentKey.ContentId, -1).toString()
        ))

        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        challengeEpisodeViewModel
    }

    override fun onStop() {
        super.onStop()
        // Passes isFinishing so the view model can tell a final stop from a temporary one.
        challengeEpisodeViewModel.onStop(isFinishing)
    }

    /**
     * Builds the helper from the current user session, returning null when there is none.
     */
    private fun viewerHelper(): ChallengeEpisodeInjector? = userSession()?.run {
        ViewerHelper(
                ViewerDependencies(),
                this,
                this@ChallengeEpisodeActivity
        )
    }

    /**
     * Opens the viewer for the selected episode with FromNavigate set to false, then plays a
     * slide-in animation for the new screen.
     */
    private fun openViewer(activity: ChallengeEpisodeActivity, selectedEpisodeId: Long) {
        val contentId = content.id
        val episodeId = selectedEpisodeId

        Intent(activity, ChallengeViewerActivity::class.java).run {
            putExtra(ChallengeViewerActivity.ExtraKey.ContentId, contentId)
            putExtra(ChallengeViewerActivity.ExtraKey.EpisodeId, episodeId)
            putExtra(ChallengeViewerActivity.ExtraKey.FromNavigate, false)

            activity.startActivity(this)
            activity.overridePendingTransition(R.anim.slide_in, R.anim.lzc_none)
        }
    }

    /**
     * Every access goes through adapterLazy, so the adapter is built once, on first use.
     */
    private val adapter: ChallengeEpisodeAdapter
        get() = adapterLazy.value

    // Null until the content is loaded or when no episode has been bookmarked for it.
    private val lastViewedEpisodeId: Long?
        get() = if (!this::content.isInitialized) null else bookmarkManager.preferences.getLong("bookmark_challenge_content_view_episode:" + contentId, -1).takeIf { it != -1L }
}
