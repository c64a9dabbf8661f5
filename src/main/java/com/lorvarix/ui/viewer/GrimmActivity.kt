/*
 * Groups the helper objects that the Grimm viewer activity attaches to LiveData, Rx streams,
 * dialogs, snackbars and posted runnables. Each one holds a reference back to the activity or to
 * its GrimmPresenter. Several classes share one type and choose their behaviour by an integer
 * kind, casting untyped target, extra or callback fields when called. The kind and the constructor
 * arguments must therefore match, or a ClassCastException follows, and an unknown kind throws
 * NullPointerException. Page-edge events pass through PageBoundaryRunnable to snackbars whose
 * actions call moveToEpisode. EpisodeOpenRunnable chooses between the purchase flow, access errors
 * and openViewer, and the consumers toggle subscription, viewer mode, pass and background music.
 */
package com.lorvarix.ui.viewer

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color

import androidx.lifecycle.Observer

import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.comics.R
import com.lorvarix.core.logging.LLog
import com.lorvarix.ui.widget.WideNavigationControl

import app.common.util.ext.applySchedulers
import app.common.util.ext.showProgress
import app.error.AppError
import app.error.ErrorCode
import app.model.viewer.mode.ViewerMode
import app.remote.SubscriptionRequests
import app.tracking.Tracker
import app.tracking.action.TrackingAction
import app.tracking.label.TrackingLabel
import app.tracking.screen.TrackingScreen
import app.ui.ext.showToast
import app.ui.viewer.EpisodeLockState
import app.ui.viewer.EpisodeRequest
import app.ui.viewer.NavigateAction
import app.ui.viewer.NavigationDirection
import app.ui.viewer.PageEdgeEvent
import app.ui.viewer.ShowBarsStartAction
import app.ui.viewer.grimm.GrimmPresenter
import app.ui.viewer.grimm.PassEnableAction
import app.ui.viewer.grimm.SubscriptionErrorConsumer
import app.ui.viewer.grimm.SubscriptionResultConsumer
import app.ui.viewer.scroll.fragment.ScrollViewerFragment
import app.widget.SystemBarTinter

import io.reactivex.Single
import io.reactivex.functions.Consumer

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * [Activity] for Grimm viewer.
 */
class GrimmActivity {

    /**
     * Routes one observer type to three activity updates chosen by kind; target must be a
     * GrimmActivity and each value must fit its kind's cast.
     */
    class StateObserver<T>(private val kind: Int, private val target: Any) : Observer<T> {
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: T) {
            // Kind 0 expects a Boolean and kinds 1 and 2 a Number; any other kind reaches the
            // NullPointerException below.
            when (kind) {
                0 -> {
                    val isPlaying = value as Boolean
                    (target as GrimmActivity).apply { showProgress(isPlaying) }
                }
                1 -> {
                    // toInt truncates, so 42.9 sets progress 42; if the navigation control is not
                    // found, the update is skipped.
                    val progress = (value as Number).toInt()
                    (target as GrimmActivity).apply {
                        findViewById<WideNavigationControl>(R.id.wnc_grimm_activity)?.setProgress(progress)
                    }
                }
                2 -> {
                    val height = (value as Number).toInt()
                    (target as GrimmActivity).apply { showToast(height) }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Delegate over a pair. Its first value drives the bar tint and animation, and its second
     * decides whether the scroll fragment is told.
     */
    class ChromeVisibilityProperty(
        private val owner: Any,
        initialValue: Pair<Boolean, Boolean>,
        private val activity: GrimmActivity
    ) : ObservableProperty<Pair<Boolean, Boolean>>(initialValue) {
        /**
         * Runs after every assignment, even an unchanged pair, so the fragment call below can
         * repeat while the animation branch cannot.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Pair<Boolean, Boolean>, newValue: Pair<Boolean, Boolean>) {
            val isNewRatioNavigationHidden = newValue.first
            val shouldPropagate = newValue.second
            val oldHidden = oldValue.first
            // Acts only on a flip of the first value: (false, x) to (true, y) tints and slides,
            // (true, x) to (false, y) calls hideBars, and (true, x) to (true, y) does neither.
            if (oldHidden != isNewRatioNavigationHidden) {
                // Tints the status bar with black and primaryDarkColor, then slides the app bar
                // and navigation control to translationY 0; ShowBarsStartAction runs when the
                // control's animation starts.
                if (isNewRatioNavigationHidden) {
                    activity.apply {
                        statusBarHelper.tint(window, Color.BLACK, primaryDarkColor)
                        findViewById<AppBarLayout>(R.id.grm_abl_activity)
                            .animate()
                            .translationY(0F)
                            .start()
                        findViewById<WideNavigationControl>(R.id.wnc_grimm_activity)
                            .animate()
                            .translationY(0F)
                            .withStartAction(
                                ShowBarsStartAction(
                                    this
                                )
                            )
                            .start()
                    }
                } else {
                    activity.hideBars()
                }
            }

            // Checked independently of the flip; the fragment is looked up by the "scroll" tag and
            // the safe cast skips it when absent or of another type.
            if (shouldPropagate) {
                val scrollViewerFragment = activity.supportFragmentManager.findFragmentByTag("scroll")
                (scrollViewerFragment as? ScrollViewerFragment)?.onBarsVisibilityChanged(isNewRatioNavigationHidden)
            }
        }
    }

    /**
     * Observer for values that are callbacks: each value must be a () -> Any and is invoked once
     * per change, its result discarded.
     */
    class FunctionInvoker<T> : Observer<T> {
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: T) {
            (value as () -> Any).invoke()
        }
    }

    /**
     * Rx consumer whose kind chooses a subscription, viewer-mode or pass toggle; target must be a
     * GrimmPresenter and extra a GrimmActivity, and the emitted item is ignored.
     */
    class ActionConsumer<T>(private val kind: Int, private val target: Any, private val extra: Any) : Consumer<T> {
        @Suppress("UNCHECKED_CAST")
        override fun accept(t: T) {
            when (kind) {
                0 -> {
                    val helper = target as GrimmPresenter
                    // The request is the opposite of the current state: not subscribed leads to
                    // subscribe, subscribed to unsubscribe, and the same flag goes to
                    // SubscriptionResultConsumer.
                    val isMaintained = !helper.isSubscribed
                    val comicTitle: String
                    // Without current content the title falls back to an empty string instead of
                    // reading currentContent.
                    if ((extra as GrimmActivity).contentViewModel.hasCurrentContent) {
                        comicTitle = (extra as GrimmActivity).contentViewModel.currentContent.comicTitle
                    } else {
                        comicTitle = ""
                    }
                    val comicId = (extra as GrimmActivity).contentViewModel.comicId()

                    val status: Single<Boolean> = if (isMaintained) {
                        // subscribe receives the comic id as a string, while unsubscribe below
                        // receives it unconverted.
                        SubscriptionRequests.subscribe(
                            helper.userViewModel.currentUser(),
                            helper.userViewModel.accessToken(),
                            helper.apiClient,
                            comicId.toString()
                        )
                    } else {
                        SubscriptionRequests.unsubscribe(
                            helper.userViewModel.currentUser(),
                            helper.userViewModel.accessToken(),
                            helper.apiClient,
                            comicId
                        )
                    }

                    val disposable = status
                        .applySchedulers()
                        .subscribe(
                            SubscriptionResultConsumer(helper, isMaintained, comicId, comicTitle),
                            SubscriptionErrorConsumer(
                                helper
                            )
                        )
                    // The presenter keeps the disposable, so the request's lifetime is managed by
                    // the presenter rather than by this consumer.
                    helper.addDisposable(disposable)
                }
                1 -> {
                    val stateModel = target as GrimmPresenter
                    val activity = extra as GrimmActivity
                    activity.showProgress(false)
                    // Flips between the two modes, e.g. SCROLL becomes PAGE and the next emission
                    // turns it back to SCROLL; as an expression, this when must cover every
                    // ViewerMode value to compile.
                    stateModel.viewerMode =
                        when (stateModel.viewerMode) {
                            ViewerMode.SCROLL -> ViewerMode.PAGE
                            ViewerMode.PAGE -> ViewerMode.SCROLL
                        }
                    // Progress is hidden on the activity and on the presenter's view before the
                    // view switches to the new mode.
                    stateModel.view
                        .apply {
                            showProgress(false)
                            changeViewerMode(stateModel.viewerMode)
                        }
                }
                2 -> {
                    val playerEvent = target as GrimmPresenter
                    val activity = extra as GrimmActivity
                    val currentComicId = activity.contentViewModel.comicId()
                    // Turning off is immediate, while turning on only opens a confirmation dialog
                    // whose PassEnableAction receives the presenter and comic id.
                    when (playerEvent.isPassEnabled) {
                        true -> {
                            // Turns the setting off and persists it for the comic.
                            playerEvent.isPassEnabled = false
                            playerEvent.view.showPassState(playerEvent.isPassEnabled)
                            // The key is per comic, e.g. comic 123 gives "lorvarix_pass-123".
                            // apply() writes asynchronously.
                            playerEvent.preferences.edit()
                                .putBoolean("lorvarix_pass-$currentComicId", playerEvent.isPassEnabled)
                                .apply()
                        }
                        false ->
                            playerEvent.view
                                .showPassConfirmDialog(PassEnableAction(playerEvent, currentComicId))
                    }
                }
                else -> throw NullPointerException()
            }
        }

    }

    /**
     * Runnable for a page-edge event. Its four branches all require onViewerTypeChanged().first to
     * be true, are tried in order, and only the first match acts.
     */
    class PageBoundaryRunnable(private val activity: GrimmActivity, private val page: PageEdgeEvent) :
        Runnable {
        override fun run() {
            // Leading edge with no next episode: the snackbar needs a user-driven event, but the
            // pick banner dialog opens either way, so fromUser false shows only the dialog.
            if ((activity.isLeadingPage(page)) && activity.onViewerTypeChanged().first && !activity.contentViewModel.hasNextEpisode()) {
                if (page.fromUser) {
                    activity.viewerViewModel.showSnackbar(
                        R.string.viewer_page_no_more_next_episode,
                        NoOpAction
                    )
                }
                activity.showPickBannerDialog(activity.contentViewModel.pickBanner)
            } else if (activity.isLeadingPage(page) && activity.onViewerTypeChanged().first && activity.contentViewModel.hasNextEpisode() && page.fromUser) {
                // The action keeps this runnable so it can reach the activity when the snackbar
                // action is tapped.
                activity.viewerViewModel.showSnackbar(
                    R.string.viewer_page_proceed_to_next_episode,
                    NextEpisodeAction(
                        this
                    )
                )
            } else if (activity.isTrailingPage(page) && activity.onViewerTypeChanged().first && !activity.contentViewModel.hasPreviousEpisode()) {
                if (page.fromUser) {
                    activity.viewerViewModel.showSnackbar(
                        R.string.viewer_page_no_more_prev_episode,
                        NoOpCallback
                    )
                }
            } else if (activity.isTrailingPage(page) && activity.onViewerTypeChanged().first && activity.contentViewModel.hasPreviousEpisode() && page.fromUser) {
                // Trailing edge with a previous episode and a user-driven event offers a snackbar
                // whose action requests the previous episode.
                activity.viewerViewModel.showSnackbar(
                    R.string.viewer_page_proceed_to_prev_episode,
                    PreviousEpisodeAction(
                        this
                    )
                )
            }
        }

        /**
         * Snackbar action that does nothing, used when no next episode exists.
         */
        object NoOpAction : () -> Any {
            override fun invoke() = Unit
        }

        /**
         * Snackbar action that calls k(true) on isNavigating and then requests the next episode
         * through moveToEpisode.
         */
        class NextEpisodeAction(private val owner: PageBoundaryRunnable) : () -> Any {
            override fun invoke(): Any {
                owner.activity.viewerControllerViewModel.isNavigating.k(true)
                owner.activity.apply {
                    // The lock flag is true only when lockStateOf returns LOCK for the comic, the
                    // next episode and the collected ids.
                    moveToEpisode(
                        EpisodeRequest(
                            NavigationDirection.NEXT,
                            EpisodeLockState.LOCK == lockStateOf(
                                contentViewModel.comic(),
                                contentViewModel.nextEpisode(),
                                contentViewModel.collectedEpisodeIds
                            ),
                            true
                        )
                    )
                }
                return Unit
            }
        }

        /**
         * No-op like NoOpAction, used for the missing-previous-episode snackbar.
         */
        object NoOpCallback : () -> Any {
            override fun invoke() = Unit
        }

        /**
         * Mirror of NextEpisodeAction for NavigationDirection.PREVIOUS, with the lock computed
         * from previousEpisode.
         */
        class PreviousEpisodeAction(private val owner: PageBoundaryRunnable) : () -> Any {
            override fun invoke(): Any {
                owner.activity.viewerControllerViewModel.isNavigating.k(true)
                owner.activity.apply {
                    moveToEpisode(
                        EpisodeRequest(
                            NavigationDirection.PREVIOUS,
                            EpisodeLockState.LOCK == lockStateOf(
                                contentViewModel.comic(),
                                contentViewModel.previousEpisode(),
                                contentViewModel.collectedEpisodeIds
                            ),
                            true
                        )
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Opens an episode. Locked or fromBgm requests go through the pending-action or purchase path,
     * and the rest pass access checks before openViewer.
     */
    class EpisodeOpenRunnable(
        private val activity: GrimmActivity,
        private val fromBgm: Boolean,
        private val pageInfo: EpisodeRequest,
        private val episode: BaseEpisode,
        private val navigateAction: NavigateAction
    ) : Runnable {
        override fun run() {
            if (fromBgm || pageInfo.isLocked) {
                // onEpisodeChangeStarted runs only when the request was not user-initiated.
                if (!pageInfo.isUserInitiated) {
                    activity.onEpisodeChangeStarted()
                }
                // With a pending action, the episode check runs at once and the same action is
                // stored as pendingBackPressed, so purchaseEpisode is skipped.
                if (activity.pendingActionViewModel.hasPendingAction()) {
                    LaunchEpisodeAction(this).let {
                        it.invoke()
                        activity.pendingBackPressed = it
                    }
                } else {
                    activity.episodePurchaseViewModel.purchaseEpisode(
                        activity.contentViewModel.currentContent,
                        episode,
                        activity.contentViewModel.collectedEpisodeIds,
                        navigateAction
                    )
                }
            } else {
                // Free status is judged against the current clock when the runnable runs.
                val isFree = episode.isOpenedForPublic(System.currentTimeMillis())
                // Checks run in order: a non-free episode for a non-user gets UNAUTHORIZED before
                // the adult check is reached, and free episodes skip both.
                if (!isFree && activity.userViewModel.currentUser().isUser.not()) {
                    activity.showError(AppError.Detailed(ErrorCode.DETAILS_UNAUTHORIZED))
                } else if (!isFree && activity.contentViewModel.currentContent.comicIsAdult && activity.userViewModel.isAdultAllowed().not()) {
                    activity.showError(AppError.Detailed(ErrorCode.DETAILS_FORBIDDEN))
                } else {
                    // Opens by the current comic id and the episode id, forwarding the
                    // user-initiated flag and the navigate action.
                    activity.openViewer(activity.contentViewModel.currentContent.comic.id, episode.id, pageInfo.isUserInitiated, navigateAction, null)
                }
            }
        }

        /**
         * Callback that asks the purchase view model to check the episode. It takes the comic and
         * collected ids from currentContent, whereas the purchase call reads collectedEpisodeIds
         * from contentViewModel.
         */
        class LaunchEpisodeAction(private val opener: EpisodeOpenRunnable) : () -> Any {
            override fun invoke(): Any {
                opener.activity.episodePurchaseViewModel.checkEpisode(
                    opener.activity.contentViewModel.currentContent.comic,
                    opener.episode,
                    opener.activity.contentViewModel.currentContent.collectedEpisodeIds
                )
                return Unit
            }
        }
    }

    /**
     * Toggles background music on each emission: stops it when on, otherwise replays from the
     * start if a prepared player exists.
     */
    class BgmToggleConsumer<T>(private val player: GrimmPresenter) : Consumer<T> {
        override fun accept(t: T) {
            val bgmPlayer = player
            when {
                // If musicPlayer is null, neither stop nor playback happens, but the view is still
                // updated below.
                bgmPlayer.isBgmOn -> bgmPlayer.musicPlayer?.stop()
                bgmPlayer.isBgmAvailable -> {
                    bgmPlayer.musicPlayer?.let {
                        val mediaPlayer = it.mediaPlayer
                        // A missing or unprepared MediaPlayer only logs a warning; nothing retries
                        // playback.
                        if (mediaPlayer == null) {
                            LLog.w("GrimmBgmPlayer", "Media URL was not configured.")
                        } else if (!it.isPrepared) {
                            LLog.w("GrimmBgmPlayer", "Media was not prepared yet.")
                        } else {
                            // seekTo(0) restarts from the beginning; an IllegalStateException from
                            // MediaPlayer is logged instead of propagating.
                            try {
                                with(mediaPlayer) {
                                    seekTo(0)
                                    start()
                                }
                            } catch (e: IllegalStateException) {
                                LLog.e("GrimmBgmPlayer", "Failed to play")
                            }
                        }
                    }
                }
            }
            // Runs after every branch, showing whatever isBgmOn reports at that point.
            bgmPlayer.view.showBgmState(bgmPlayer.isBgmOn)
        }
    }

    /**
     * Click listener for the continuous-browse dialog, with kind 0 for confirm and 1 for cancel.
     * activity must be a GrimmActivity and, for confirm, callback a () -> Any.
     */
    class ConfirmClickListener(
        private val kind: Int,
        private val activity: Any,
        private val callback: Any
    ) : DialogInterface.OnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onClick(dialog: DialogInterface, which: Int) {
            val screen = TrackingScreen.ContinuousBrowseDialog
            when (kind) {
                // Confirm tracks SUBMIT, runs the callback, and only then dismisses the dialog.
                0 -> {
                    (activity as GrimmActivity).apply {
                        Tracker.track(this, screen, TrackingAction.SUBMIT, TrackingLabel.Text("정주행on_확인"))
                    }
                    (callback as () -> Any).invoke()
                    dialog.dismiss()
                }
                // Cancel tracks CANCEL and dismisses without running the callback.
                1 -> {
                    (activity as GrimmActivity).apply {
                        Tracker.track(this, screen, TrackingAction.CANCEL, TrackingLabel.Text("정주행on_취소"))
                    }
                    dialog.dismiss()
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Factory that returns a new SystemBarTinter on each call.
     */
    object NewInstanceProvider : () -> SystemBarTinter {
        override fun invoke() = SystemBarTinter()
    }
}
