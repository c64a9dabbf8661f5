/*
 * Shows one episode of a challenge content in a scrolling viewer, and the view models it drives
 * report back through the view interfaces it implements. onCreate injects dependencies, checks the
 * content and episode ids in the intent, wires the toolbar, buttons, refresh behavior and FAB,
 * attaches four view models and asks the episode view model to load the content. onContentLoaded
 * then fetches the episode, and onEpisodeLoaded fills the adapter and the controls. Reading
 * progress goes into bookmarkManager's preferences: onPause writes scroll, completion and follow
 * entries, and onResume removes the scroll and completion keys. The view models are attached in
 * onCreate, stopped in onStop and detached in onDestroy.
 */
package com.lorvarix.ui.challenge.viewer.view

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeEpisode
import com.lorvarix.api.common.response.challenge.ChallengeRemoteError
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.ui.challenge.widget.RefreshView
import com.lorvarix.ui.challenge.widget.ViewerActionBehavior
import com.lorvarix.ui.setting.verification.EmailVerificationActivity

import app.main.api.rx.operator.challenge.ChallengeOperator
import app.main.bookmark.BookmarkManager
import app.main.core.android.intent.extra.IntentExtraKey
import app.main.core.databinding.ChallengeViewerActivityBinding
import app.main.tracking.action.EventAction
import app.main.tracking.analytics.AnalyticsTracker
import app.main.tracking.event.EventCategory
import app.main.tracking.screen.Screen
import app.main.tracking.screen.ScreenTracker
import app.main.ui.account.email.AccountEmailView
import app.main.ui.account.email.AccountEmailViewModel
import app.main.ui.base.BaseActivity
import app.main.ui.base.Navigator
import app.main.ui.base.RemoteErrorMessage
import app.main.ui.challenge.episode.view.ChallengeEpisodeView
import app.main.ui.challenge.episode.viewmodel.ChallengeEpisodeViewModel
import app.main.ui.challenge.tracker.ChallengeEventTracker
import app.main.ui.challenge.viewer.di.ChallengeViewerComponent
import app.main.ui.challenge.viewer.di.ChallengeViewerComponentImpl
import app.main.ui.challenge.viewer.di.ChallengeViewerModule
import app.main.ui.challenge.viewer.view.ChallengeScoreView
import app.main.ui.challenge.viewer.view.ChallengeViewerAdapter
import app.main.ui.challenge.viewer.view.ChallengeViewerView
import app.main.ui.challenge.viewer.view.ContentLoadErrorAction
import app.main.ui.challenge.viewer.view.EpisodeLoadErrorAction
import app.main.ui.challenge.viewer.view.FabClickAction
import app.main.ui.challenge.viewer.view.NextEpisodeClickAction
import app.main.ui.challenge.viewer.view.PreviousEpisodeClickAction
import app.main.ui.challenge.viewer.view.RefreshListener
import app.main.ui.challenge.viewer.view.ScrollViewerListener
import app.main.ui.challenge.viewer.view.ToolbarClickListener
import app.main.ui.challenge.viewer.view.ViewerGlobalLayoutListener
import app.main.ui.challenge.viewer.view.ViewerNavigationListener
import app.main.ui.challenge.viewer.viewmodel.ChallengeViewerScoreViewModel
import app.main.ui.challenge.viewer.viewmodel.ChallengeViewerViewModel
import app.main.ui.challenge.viewer.viewmodel.EpisodeErrorConsumer
import app.main.ui.challenge.viewer.viewmodel.EpisodeSubscribeConsumer
import app.main.ui.challenge.viewer.viewmodel.EpisodeSuccessConsumer
import app.main.ui.challenge.viewer.viewmodel.EpisodeTerminateAction
import app.main.ui.challenge.viewer.viewmodel.ViewCountCompleteAction
import app.main.ui.challenge.viewer.viewmodel.ViewCountErrorConsumer
import app.main.user.viewmodel.UserViewModel
import app.main.view.drawable.setDrawables
import app.main.view.flow.clicks
import app.util.android.ktx.extensions.*

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Acts as the view for the episode, viewer, score and account email view models, so their results
 * arrive as calls to the overrides below.
 */
class ChallengeViewerActivity : BaseActivity(),
        Navigator,
        ChallengeEpisodeView,
        ChallengeViewerView,
        ChallengeScoreView,
        AccountEmailView {

    companion object {}

    /**
     * Intent extra keys. onCreate requires ContentId and EpisodeId, and navigateToEpisode also
     * sets FromNavigate.
     */
    enum class ExtraKey(override val value: String) : IntentExtraKey {
        ContentId("challenge_content_id"),
        EpisodeId("challenge_episode_id"),
        FromNavigate("from_navigate")
    }

    /**
     * Adds up the dy of every onScrolled call, so scrolledY is the net vertical offset since the
     * listener was attached; scrolling down 300 and then up 100 leaves 200.
     */
    class ScrollTracker : RecyclerView.OnScrollListener() {

        /**
         * Read by onPause, which stores 0 instead when scrollTracker is null.
         */
        var scrolledY: Int = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrolledY += dy
        }

        /**
         * Left empty because scroll state changes do not alter the accumulated offset.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }
    }

    @Inject
    lateinit var accountEmailViewModel: AccountEmailViewModel

    @Inject
    lateinit var bookmarkManager: BookmarkManager

    @Inject
    lateinit var challengeEpisodeViewModel: ChallengeEpisodeViewModel

    @Inject
    lateinit var challengeViewerViewModel: ChallengeViewerViewModel

    @Inject
    lateinit var challengeViewerScoreViewModel: ChallengeViewerScoreViewModel

    @Inject
    lateinit var userViewModel: UserViewModel

    /**
     * onResume passes a new Screen built from the intent ids on every track call.
     */
    val screenTracker = ScreenTracker(Screen.ChallengeViewer("", ""))

    val eventTracker = ChallengeEventTracker()

    /**
     * Evaluated on first access in onCreate. It yields null when applicationComponent() returns
     * null, and injection is then skipped.
     */
    val presenterLazy: Lazy<ChallengeViewerComponent?> = lazy {
        val presenterManager = applicationComponent()
        if (presenterManager == null) null else ChallengeViewerComponentImpl(ChallengeViewerModule(), presenterManager, this, null)
    }

    /**
     * Lazy so that onCreate, which attaches it to the scroll view, and onEpisodeLoaded, which
     * fills it, both use the same adapter instance.
     */
    val adapterLazy: Lazy<ChallengeViewerAdapter> = lazy { ChallengeViewerAdapter(this) }

    var scrollTracker: ScrollTracker? = null

    var pendingScore: Int? = null

    /**
     * Offers a retry dialog whose action posts the same score again through the score view model;
     * onScoreSubmitError calls it for every failure that does not end the screen.
     */
    fun submitScore(token: AuthToken, contentId: Long, episodeId: Long, score: Int) {
        AlertDialog.Builder(this).showRetryDialog(true) {
            challengeViewerScoreViewModel.postScore(token, contentId, episodeId, score)
        }
    }

    // Reopens the viewer on another episode of the current content.
    fun navigateToEpisode(episodeId: Long) {
        // content must already have been set by onContentLoaded; otherwise this read throws.
        val contentId = content.id
        val intent = Intent(this, ChallengeViewerActivity::class.java)
        intent.putLongExtra(ExtraKey.ContentId, contentId)
        intent.putLongExtra(ExtraKey.EpisodeId, episodeId)
        intent.putBooleanExtra(ExtraKey.FromNavigate, true)
        startActivity(intent)
        // The viewer is swapped with no animation, and the current instance finishes so that
        // viewers do not pile up on the back stack.
        overridePendingTransition(R.anim.lzc_none, R.anim.lzc_none)
        finish()
    }

    /**
     * Set in onCreate from the FromNavigate extra, which is true only for viewers started by
     * navigateToEpisode.
     */
    var fromNavigate: Boolean = false
    /**
     * Null until setContentView in onCreate, which is why the callbacks reach views through ?.
     * calls.
     */
    var binding: ChallengeViewerActivityBinding? = null

    /**
     * onContentLoaded sets content and onEpisodeLoaded sets episode; several methods check episode
     * with isInitialized because they can run before any episode has loaded.
     */
    lateinit var content: ChallengeContent
    lateinit var episode: ChallengeEpisode

    override fun hideProgress() {
        binding?.challengeViewerProgress?.setVisible(false)
    }

    override fun getFloatingActionButton(): FloatingActionButton? = binding?.challengeViewerFab

    /**
     * Authorization codes show the unauthorized dialog. Missing-comic and adult codes show an
     * error dialog, and blinded, deleted or episode-less content shows its message. Each of these
     * finishes the activity when dismissed.
     */
    override fun onContentError(e: Throwable, token: AuthToken, contentId: Long, episodeId: Long?) {
        if (e is ChallengeRemoteError) {
            val error = e as ChallengeRemoteError
            when (error.code) {
                ChallengeRemoteError.Type.Unauthorized.code,
                ChallengeRemoteError.Type.AccessDenied.code -> {
                    AlertDialog.Builder(this).showUnauthorizedDialog { finish() }
                    return
                }
                ChallengeRemoteError.Type.NotFoundComic.code,
                ChallengeRemoteError.Type.UnauthorizedAdult.code -> {
                    AlertDialog.Builder(this).showErrorDialog { finish() }
                    return
                }
                ChallengeRemoteError.Type.BlindedContent.code -> {
                    AlertDialog.Builder(this).showMessageDialog(R.string.challenge_blind) { finish() }
                    return
                }
                ChallengeRemoteError.Type.DeletedContent.code,
                ChallengeRemoteError.Type.NoEpisodes.code -> {
                    AlertDialog.Builder(this).showMessageDialog(R.string.challenge_deleted) { finish() }
                    return
                }
            }
        }

        // Unmatched remote codes and every other throwable fall through to a request error dialog
        // whose action is ContentLoadErrorAction.
        AlertDialog.Builder(this).showRequestErrorDialog(onClick = ContentLoadErrorAction(this))
    }

    /**
     * Always stores the content. A null episodeId stops here, so no episode request is made.
     */
    override fun onContentLoaded(content: ChallengeContent, episodeId: Long?) {
        this.content = content
        if (episodeId == null) {
            return
        }

        val challengeViewerViewModel = this.challengeViewerViewModel
        val token = userViewModel.authToken()
        val contentId = content.id
        // The episode request uses the user's token and is lifted through ChallengeOperator before
        // the episode consumers and action are attached. The error consumer also carries the token
        // and ids, which onEpisodeError receives.
        val disposable = challengeViewerViewModel.api.service
                .getEpisode(token.userToken, contentId, episodeId)
                .lift(ChallengeOperator())
                .applySchedulers()
                .h(EpisodeSubscribeConsumer(challengeViewerViewModel))
                .f(EpisodeTerminateAction(challengeViewerViewModel))
                .o(EpisodeSuccessConsumer(challengeViewerViewModel),
                        EpisodeErrorConsumer(challengeViewerViewModel, token, contentId, episodeId))
        // The subscription is handed to the view model rather than kept by the activity.
        challengeViewerViewModel.addDisposable(disposable)
    }

    /**
     * Authorization failures end the screen. Any other failure, remote or not, goes back to
     * submitScore with the same token, ids and score.
     */
    override fun onScoreSubmitError(e: Throwable, token: AuthToken, contentId: Long, episodeId: Long, score: Int) {
        if (e is ChallengeRemoteError) {
            val error = e as ChallengeRemoteError
            when (error.code) {
                ChallengeRemoteError.Type.Unauthorized.code,
                ChallengeRemoteError.Type.AccessDenied.code -> {
                    AlertDialog.Builder(this).showUnauthorizedDialog { finish() }
                    return
                }
                else -> submitScore(token, contentId, episodeId, score)
            }
        } else {
            submitScore(token, contentId, episodeId, score)
        }
    }

    /**
     * View count failures are only logged; the reader sees nothing.
     */
    override fun onViewCountError(e: Throwable, token: AuthToken, requestId: String, contentId: Long, episodeId: Long) {
        e.printStackTrace()
    }

    /**
     * A remote error's code is mapped to a message resource by RemoteErrorMessage. Any other
     * throwable gets the generic error dialog.
     */
    override fun onError(throwable: Throwable) {
        if (throwable is LorvarixRemoteError) {
            val messageId = RemoteErrorMessage.messageOf((throwable as LorvarixRemoteError).getRemoteCode())
            AlertDialog.Builder(this).showMessageDialog(messageId)
        } else {
            AlertDialog.Builder(this).showErrorDialog()
        }
    }

    override fun onEpisodeLoaded(episode: ChallengeEpisode) {
        this.episode = episode

        // Builds the toolbar title from the episode and the R.string.challenge_episode_title
        // template, replacing the " " placeholder set in onCreate.
        binding?.challengeViewerToolbar?.title = episode.getTitle(this, R.string.challenge_episode_title)

        if (this::episode.isInitialized) {
            // The previous and next buttons are enabled only when the matching neighbour id
            // exists. The pull-to-refresh behavior follows the next id, so on the last episode
            // both the next button and refresh are disabled.
            binding?.challengeViewerPrevious?.isEnabled = this.episode.getPreviousEpisodeId() != null
            binding?.challengeViewerNext?.isEnabled = this.episode.getNextEpisodeId() != null
            binding?.challengeViewerRefresh?.let { RefreshView.Behavior.from(it) }?.enabled =
                    this.episode.getNextEpisodeId() != null
        }

        val contentId = content.id
        // The key holds only the content id, so each loaded episode overwrites the last one.
        // Content 12, episode 5 stores 5 under "bookmark_challenge_content_view_episode:12".
        bookmarkManager.preferences.edit()
                .putLong("bookmark_challenge_content_view_episode:$contentId", episode.getId())
                .apply()

        // 0: viewable, 1: blinded, 2: deleted
        when (episode.getState().ordinal) {
            // The branch depends on the enum's declaration order. Any ordinal above 2 matches no
            // branch, and the views stay as they were.
            0 -> {
                binding?.challengeViewerUnavailable?.setVisible(false)

                // The adapter needs both content and episode before notifyDataSetChanged rebinds
                // the whole list.
                val adapter = adapterLazy.value
                adapter.content = content
                adapter.episode = episode
                adapter.notifyDataSetChanged()

                if (this::episode.isInitialized) {
                    // The scroll and global layout listeners are attached only for a viewable
                    // episode, on each load that reaches this branch.
                    binding?.challengeViewerScrollView?.let { viewer ->
                        viewer.setScrollComicViewerListener(ScrollViewerListener(this))
                        viewer.viewTreeObserver.addOnGlobalLayoutListener(ViewerGlobalLayoutListener(this, viewer))
                    }
                }

                // The FAB appears only for viewable episodes; the blinded and deleted branches
                // hide it.
                showFloatingActionButton()
            }

            1 -> {
                // Shows the unavailable overlay over the viewer instead of filling the adapter.
                binding?.challengeViewerUnavailable?.setVisible(true)
                binding?.challengeViewerUnavailableText?.setText(R.string.challenge_viewer_blind)

                hideFloatingActionButton()
            }

            2 -> {
                binding?.challengeViewerUnavailable?.setVisible(true)
                binding?.challengeViewerUnavailableText?.setText(R.string.challenge_viewer_deleted)

                hideFloatingActionButton()
            }
        }
    }

    /**
     * Opens the verification screen for the given email. Request code 4097 is the one
     * onActivityResult matches.
     */
    override fun onEmailNotVerified(email: String) {
        val intent = Intent(this, EmailVerificationActivity::class.java)
        intent.putStringExtra(EmailVerificationActivity.Extra.Email, email)
        intent.putStringExtra(EmailVerificationActivity.Extra.Password, "")
        startActivityForResult(intent, 4097)
    }

    /**
     * Returns without a request when no episode has loaded yet or the episode has no request id.
     */
    override fun addViewCount() {
        if (!this::episode.isInitialized) return

        val requestId = episode.getRequestId() ?: return

        val challengeViewerViewModel = this.challengeViewerViewModel
        val token = userViewModel.authToken()
        val contentId = content.id
        val episodeId = this.episode.id
        // A completable request. Its error consumer receives every argument so that
        // onViewCountError gets them back.
        val disposable = challengeViewerViewModel.api.service
                .addEpisodeViewCount(token.userToken, requestId, contentId, episodeId)
                .applyCompletableSchedulers()
                .e(ViewCountCompleteAction(challengeViewerViewModel),
                        ViewCountErrorConsumer(challengeViewerViewModel, token, requestId, contentId, episodeId))
        challengeViewerViewModel.addDisposable(disposable)
    }

    /**
     * Only an OK result for request 4097 shows the verification notice. super still receives every
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK &&
                requestCode == 4097) {
            AlertDialog.Builder(this).showMessageDialog(R.string.email_verification_notice_01)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // navigateBack decides whether the default back runs. When it does, the lambda finishes
        // with a slide_out exit animation.
        navigateBack(this) {
            super@ChallengeViewerActivity.onBackPressed()
            overridePendingTransition(R.anim.lzc_none, R.anim.slide_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate and before any use of the view models below.
        val presenter = presenterLazy.value
        if (presenter != null) {
            presenter.inject(this)
        }

        super.onCreate(savedInstanceState)

        // The binding is stored inside also before its root is set as the content view, so the
        // later requireNotNull cannot fail.
        setContentView(ChallengeViewerActivityBinding.inflate(layoutInflater).also { binding = it }.root)

        // A missing extra reads as -1. A missing content id or episode id shows a toast and leaves
        // through onBackPressed before any view model is attached.
        val contentId = intent.readLongExtra(ExtraKey.ContentId, -1L)
        val episodeId = intent.readLongExtra(ExtraKey.EpisodeId, -1L)

        if (contentId == -1L || episodeId == -1L) {
            showToast(R.string.process_error)
            onBackPressed()
            return
        }

        requireNotNull(binding) { "View binding is not initialized." }.apply {
            setSupportActionBar(challengeViewerToolbar)
            // A single-space title stands in until onEpisodeLoaded sets the episode title.
            challengeViewerToolbar.title = " "
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            challengeViewerToolbar.setOnClickListener(ToolbarClickListener(this@ChallengeViewerActivity))

            challengeViewerScrollView.adapter = adapterLazy.value

            // Stays disabled until onEpisodeLoaded knows whether a previous episode exists; the
            // next button below works the same way.
            challengeViewerPrevious.isEnabled = false
            challengeViewerPrevious.setDrawables(this@ChallengeViewerActivity, R.drawable.selector_previous)
            // Clicks are throttled and collected in lifecycleScope, so collection is cancelled
            // when the activity is destroyed.
            challengeViewerPrevious.clicks().throttle()
                    .onEach(PreviousEpisodeClickAction(this@ChallengeViewerActivity, null))
                    .launchIn(lifecycleScope)

            challengeViewerNext.isEnabled = false
            challengeViewerNext.setDrawables(this@ChallengeViewerActivity, end = R.drawable.selector_next)
            challengeViewerNext.clicks().throttle()
                    .onEach(NextEpisodeClickAction(this@ChallengeViewerActivity, null))
                    .launchIn(lifecycleScope)

            // from may return null, and the navigation listener is wired only when the bottom
            // sheet carries that behavior.
            val actionBehavior = ViewerActionBehavior.from(challengeViewerBottomSheet)
            if (actionBehavior != null) {
                actionBehavior.navigation = ViewerNavigationListener(this@ChallengeViewerActivity)
            }

            val refreshBehavior = RefreshView.Behavior.from(challengeViewerRefresh)
            if (refreshBehavior != null) {
                // Refresh stays off until an episode with a next id loads. The 68dp trigger
                // distance becomes pixels, for example 204 px at density 3.0.
                refreshBehavior.enabled = false
                refreshBehavior.triggerDistance =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68f, resources.displayMetrics).toInt()
                refreshBehavior.listener = RefreshListener(this@ChallengeViewerActivity)
            }

            challengeViewerFab.clicks().throttle()
                    .onEach(FabClickAction(this@ChallengeViewerActivity, null))
                    .launchIn(lifecycleScope)

            // Hidden until a viewable episode arrives in onEpisodeLoaded.
            hideFloatingActionButton()

            // The view models are attached before loadContent so that their callbacks have a view
            // to reach.
            challengeEpisodeViewModel.attach(this@ChallengeViewerActivity)
            challengeViewerViewModel.attach(this@ChallengeViewerActivity)
            challengeViewerScoreViewModel.attach(this@ChallengeViewerActivity)
            accountEmailViewModel.attach(this@ChallengeViewerActivity)
        }

        fromNavigate = intent.readBooleanExtra(ExtraKey.FromNavigate, false)
        val token = userViewModel.authToken()
        // Starts the chain: content loads, onContentLoaded requests the episode, and
        // onEpisodeLoaded fills the screen.
        challengeEpisodeViewModel.loadContent(token, contentId, episodeId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_challenge_viewer, menu)
        return true
    }

    /**
     * The view models are detached before super.onDestroy so that no callback reaches a destroyed
     * activity.
     */
    override fun onDestroy() {
        challengeEpisodeViewModel.detach()
        challengeViewerViewModel.detach()
        challengeViewerScoreViewModel.detach()
        accountEmailViewModel.detach()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem) =
            when (item.itemId) {
                // Sends an analytics click event with fixed category and label strings, then goes
                // back the same way as the system back button.
                android.R.id.home -> {
                    val action = EventAction.CLICK
                    val buttonLabel = "\uc774\uc804"
                    AnalyticsTracker.sendEvent(this, "\uc608\uc2dc\ucc4c\ub9b0\uc9c0_\ubdf0\uc5b4", action.value,
                            "\ubc84\ud2bc_$buttonLabel")
                    onBackPressed()
                    true
                }
                R.id.menu_activity_challenge_viewer_share -> {
                    // The share event is tracked even when no chooser is shown.
                    eventTracker.trackShare(this, EventCategory.ChallengeViewer)

                    // A chooser opens only when content has loaded and has a shareUrl. The item
                    // counts as handled in either case.
                    if (this::content.isInitialized) content.shareUrl?.let { url ->
                        startActivity(
                                Intent.createChooser(
                                        Intent(Intent.ACTION_SEND).setType("text/plain")
                                                .putExtra(Intent.EXTRA_SUBJECT, content.title)
                                                .putExtra(Intent.EXTRA_TEXT, url),
                                        getString(R.string.fmt_share, content.title)
                                )
                        )
                    }
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onPause() {
        super.onPause()

        // Nothing is saved before an episode has loaded.
        if (!this::episode.isInitialized) { return }

        val bookmarkManager = bookmarkManager
        val content = content
        val contentId = content.getId()
        val episode = episode
        val episodeId = episode.getId()

        val scroll = scrollTracker?.scrolledY ?: 0
        val viewer = binding?.challengeViewerScrollView
        // An episode counts as completed when the viewer cannot scroll further down. Without a
        // binding it counts as not completed.
        val last = if (viewer != null) !viewer.canScrollVertically(1) else false

        val prefs = bookmarkManager.preferences
        // Scroll offset and completion are stored under per-episode keys from bookmarkManager. A
        // follow entry records the title with the episode sequence, a viewer URI built from both
        // ids, and the current time in milliseconds.
        prefs.edit {
            putInt(bookmarkManager.scrollKey(contentId, episodeId), scroll)
            putBoolean(bookmarkManager.completedKey(contentId, episodeId), last)
            putString(
                    "bookmark_follow_title",
                    getString(
                            R.string.challenge_viewer_title,
                            content.getTitle(),
                            episode.getSequence()
                    )
            )
            putString(
                    "bookmark_follow_uri",
                    "comics://challenge-viewer/${content.getId()}/${episode.getId()}"
            )
            putLong("bookmark_follow_time", Calendar.getInstance().timeInMillis)
        }
    }

    override fun onResume() {
        // Tracks the screen with the intent ids, which become "-1" when an extra is missing.
        screenTracker.track(this, Screen.ChallengeViewer(
                intent.readLongExtra(ExtraKey.ContentId, -1L).toString(),
                intent.readLongExtra(ExtraKey.EpisodeId, -1L).toString()))

        // The scroll and completion entries that onPause saved for the current episode are removed
        // whenever the viewer resumes. On the first resume no episode has loaded yet, so nothing
        // is removed.
        if (this::episode.isInitialized) {
            val contentId = content.id
            val episodeId = episode.getId()
            bookmarkManager.preferences.edit()
                    .remove(bookmarkManager.scrollKey(contentId, episodeId))
                    .remove(bookmarkManager.completedKey(contentId, episodeId))
                    .apply()
        }

        // Tells bookmarkManager which screen is in front, using the class's simple name.
        bookmarkManager.updateScreen(ChallengeViewerActivity::class.java.simpleName)

        super.onResume()
    }

    override fun onStop() {
        super.onStop()

        // Each view model learns whether this stop belongs to the activity finishing or just going
        // to the background.
        val finishing = isFinishing
        challengeEpisodeViewModel.stop(finishing)
        challengeViewerViewModel.stop(finishing)
        challengeViewerScoreViewModel.stop(finishing)
        accountEmailViewModel.stop(finishing)
    }

    override fun showProgress() {
        binding?.challengeViewerProgress?.setVisible(true)
    }

    /**
     * No work is needed when the email check finishes.
     */
    override fun onEmailCheckFinished() {
    }

    /**
     * Matches onContentError, with NotFoundEpisode added to the error-dialog group. Unmatched
     * failures retry through EpisodeLoadErrorAction.
     */
    override fun onEpisodeError(e: Throwable, token: AuthToken, contentId: Long, episodeId: Long) {
        if (e is ChallengeRemoteError) {
            val error = e as ChallengeRemoteError
            when (error.code) {
                ChallengeRemoteError.Type.Unauthorized.code,
                ChallengeRemoteError.Type.AccessDenied.code -> {
                    AlertDialog.Builder(this).showUnauthorizedDialog { finish() }
                    return
                }
                ChallengeRemoteError.Type.NotFoundComic.code,
                ChallengeRemoteError.Type.NotFoundEpisode.code,
                ChallengeRemoteError.Type.UnauthorizedAdult.code -> {
                    AlertDialog.Builder(this).showErrorDialog { finish() }
                    return
                }
                ChallengeRemoteError.Type.BlindedContent.code -> {
                    AlertDialog.Builder(this).showMessageDialog(R.string.challenge_blind) { finish() }
                    return
                }
                ChallengeRemoteError.Type.DeletedContent.code,
                ChallengeRemoteError.Type.NoEpisodes.code -> {
                    AlertDialog.Builder(this).showMessageDialog(R.string.challenge_deleted) { finish() }
                    return
                }
            }
        }

        AlertDialog.Builder(this).showRequestErrorDialog(onClick = EpisodeLoadErrorAction(this))
    }

    /**
     * A checked email needs no response on this screen.
     */
    override fun onEmailChecked(email: String) = Unit

}
