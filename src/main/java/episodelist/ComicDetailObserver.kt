/*
 * Routes values observed by the episode-list fragment to UI reactions, with one branch per
 * caseIndex that casts the untyped value to the type that branch expects. Purchase results become
 * alerts, snackbars or viewer launches. A purchase prompt opens the purchase dialog only while
 * access state is idle. Comic and episode data fire notification analytics and attach each child
 * fragment once. Menu values control the share item. A caseIndex paired with the wrong value type
 * fails at the cast, and all state is shared through the fragment: its view models,
 * isRefreshPending, dispatcher and child fragment manager.
 */
package episodelist

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.tracking.events.PushNotifyType as NotificationAction
import analytics.AnalyticsEvents
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity
import kotlinx.coroutines.launch
import app.episodelist.EpisodeItem
import app.episodelist.EpisodeListComicUIModel
import app.purchase2.EpisodeListPurchaseDialog
import app.purchase2.ContentKind as PurchaseDialogArgument
import app.episode.state.AlreadyPurchasedError
import app.episode.state.EpisodeNotForSaleError
import app.episode.state.EpisodePurchaseUiModel as EpisodePurchase
import app.episode.state.GeneralError
import app.episode.state.DismissedError as PurchaseIdle
import app.episode.state.PurchaseResult
import app.episode.state.SuccessPurchased
import app.episode.state.TimedOutWffError

// caseIndex selects which observed value of the fragment this instance handles.
class ComicDetailObserver(private val fragment: EpisodeListFragment, private val caseIndex: Int) : (Any?) -> Unit {

    /**
     * Each branch reads the fragment's current state at call time, not when the observer was
     * built.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Non-null cast, so a null purchase result throws here instead of being ignored.
                when (val result: PurchaseResult = p1 as PurchaseResult) {
                    is GeneralError -> fragment.showAlert(R.string.common_process_error, R.string.action_ok)
                    is EpisodeNotForSaleError -> {
                        // The snackbar appears only while the fragment's binding exists, that is
                        // between view creation and destruction.
                        fragment.binding?.coordinator?.let {
                            Snackbar.make(it, R.string.content_error_episode_is_not_for_sale, Snackbar.LENGTH_SHORT).show()
                        }
                    }
                    is TimedOutWffError -> {
                        // A timed-out purchase resets episode access to null, tagging the call
                        // with a trace name.
                        fragment.comicViewModel.setEpisodeAccess(fragment.traceName("bindEpisodePurchaseResult"), null)
                    }
                    is AlreadyPurchasedError -> {
                        // Needs both a context and a loaded comic model; if either is missing, the
                        // result is dropped without feedback.
                        val context = fragment.context
                        if (context != null) {
                            val valueOrNull = (fragment.comicViewModel.episodeState.value as EpisodeListComicUIModel?)
                            if (valueOrNull != null) {
                                // Viewer extras are recorded before the launch, so the fragment
                                // already has the comic and episode aliases when the viewer
                                // returns.
                                fragment.updateViewerExtras(valueOrNull.alias, result.episodeAlias)
                                val intent: Intent = ComicViewerActivity.createIntent(
                                    context, valueOrNull.alias, result.episodeAlias, fragment.locale.language, true
                                )
                                // Launching through signInLauncher delivers the viewer's result
                                // back to the fragment's registered callback.
                                fragment.signInLauncher.launch(intent)
                            }
                        }
                    }
                    is SuccessPurchased -> {
                        // Same launch as the already-purchased case, without updating the viewer
                        // extras first.
                        val context = fragment.context
                        if (context != null) {
                            val valueOrNull = (fragment.comicViewModel.episodeState.value as EpisodeListComicUIModel?)
                            if (valueOrNull != null) {
                                val intent: Intent = ComicViewerActivity.createIntent(
                                    context, valueOrNull.alias, result.episodeAlias, fragment.locale.language, true
                                )
                                fragment.signInLauncher.launch(intent)
                            }
                        }
                    }
                    is PurchaseIdle -> Unit
                }
            }
            // Purchase prompt: a dialog describing the episode's price or terms.
            1 -> {
                val episodePurchase = p1 as EpisodePurchase
                // Compares against a freshly built idle value, so the dialog opens only when no
                // other purchase outcome is pending in accessState.
                if (fragment.comicViewModel.accessState.value == PurchaseIdle()) {
                    val dialog = EpisodeListPurchaseDialog().apply {
                        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Material3_BottomSheetDialog)
                        arguments = bundleOf().apply {
                            // The dialog reads its description from this argument key.
                            putString(PurchaseDialogArgument.Description.value, episodePurchase.description)
                        }
                    }
                    // commitAllowingStateLoss lets the dialog be added even after the state is
                    // saved, without throwing IllegalStateException, but then it is not restored
                    // after recreation.
                    fragment.childFragmentManager
                        .beginTransaction()
                        .add(dialog, "EpisodePurchaseDialog")
                        .commitAllowingStateLoss()
                }
            }
            // Comic model update; a null model leaves the menu, analytics and child fragments
            // untouched.
            2 -> {
                val value = p1 as EpisodeListComicUIModel?
                value?.let {
                    // Rebuilding the menu makes case 4 re-check share visibility now that a comic
                    // may be loaded.
                    ActivityCompat.invalidateOptionsMenu(fragment.activity)
                    // isRefreshPending limits the notification analytics to the first comic
                    // emission per fragment instance.
                    if (!fragment.isRefreshPending) {
                        val notificationType = fragment.episodeViewModel.selectedTitle
                        val notificationSource = fragment.episodeViewModel.selectedAlias
                        val title = value.title
                        if (notificationType != null && notificationSource != null) {
                            // Example: title "wuf" with alias "push" gives ClickPushOfWFF, and any
                            // other title with "push" gives ClickPushOfSubscription. A non-"push"
                            // alias gives the matching Notification variant.
                            val action = if (notificationType == "wuf") {
                                if (notificationSource == "push") {
                                    NotificationAction.ClickPushOfWFF
                                } else {
                                    NotificationAction.ClickNotificationOfWFF
                                }
                            } else if (notificationSource == "push") {
                                NotificationAction.ClickPushOfSubscription
                            } else {
                                NotificationAction.ClickNotificationOfSubscription
                            }
                            // The event carries the comic's title as its label.
                            AnalyticsEvents.sendEvent(action.value, title)
                        }
                        // Set even when either selection value is null, so later emissions never
                        // send the event.
                        fragment.isRefreshPending = true
                    }

                    // Marks the dispatcher ready only once comic data has arrived.
                    fragment.dispatcher.setReady(true)

                    // commitNow runs synchronously, so the next emission's lookup sees the
                    // fragment and does not add a second one.
                    if (fragment.childFragmentManager.findFragmentById(R.id.comic_info_container) == null) {
                        fragment.childFragmentManager
                            .beginTransaction()
                            .replace(R.id.comic_info_container, EpisodeListComicFragment())
                            .commitNow()
                    }
                }
            }
            // Episode list update; null lists are ignored.
            3 -> {
                val value = p1 as List<EpisodeItem>?
                value?.let {
                    // Any selected episode collapses the app bar so the list has more room; an
                    // empty list or one with no selection leaves it as is.
                    if (it.indexOfFirst { item -> item.selected } >= 0) {
                        fragment.binding?.appBar?.setExpanded(false)
                    }

                    // Attached at most once, by the same synchronous commit rule as the comic info
                    // container.
                    if (fragment.childFragmentManager.findFragmentById(R.id.episode_list_container) == null) {
                        fragment.childFragmentManager
                            .beginTransaction()
                            .replace(R.id.episode_list_container, EpisodeListEpisodesFragment())
                            .commitNow()
                    }
                }
            }
            // Menu preparation: share is shown only when a comic model is loaded, and a missing
            // share item is skipped.
            4 -> {
                (p1 as Menu).findItem(R.id.menu_activity_base_content_share)?.let {
                    it.isVisible = (fragment.comicViewModel.episodeState.value as EpisodeListComicUIModel?) != null
                }
            }
            5 -> {
                val menuItem = p1 as MenuItem
                val itemId = menuItem.itemId
                // Other menu items are left for other handlers.
                if (itemId == R.id.menu_activity_base_content_share) {
                    // The share action runs in the fragment's lifecycle scope, so it is cancelled
                    // if the fragment is destroyed mid-share.
                    fragment.lifecycleScope.launch {
                        (ShareComicAction(fragment, null) as suspend (Int) -> Unit)(itemId)
                    }
                }
            }
            else -> {
                (p1 as Pair<*, *>?)?.let { pair ->
                    (fragment.activity?.application as? ComicsApplication)?.let { app ->
                        app.headers = mapOf(fragment.traceName("onViewCreated.initData") to pair)
                    }
                }
            }
        }
    }
}
