/*
 * Handles taps on the viewer's toolbar menu by item id. Each branch reads or changes state on the
 * fragment's viewerViewModel, may update the tapped item's icon, and logs a click through
 * AnalyticsEvents.trackViewerEvent. The subscription branch calls the fragment's
 * updateSubscription. The view mode branch passes the item to updateViewerModeMenuItem. The pass
 * branch either turns fullscreen off at once or asks for confirmation before turning it on. For
 * the subscription and bgm items, the drawable chosen for each true or false state matches the one
 * ViewerMenuUpdater picks, so a change to one should be made in the other too.
 */
package comic.viewer

import android.view.MenuItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R
import app.tracking.events.ButtonAction
import analytics.AnalyticsEvents
import app.listitem.PurchaseWindowItem
import app.comic.viewer.EpisodeData
import com.lorvarix.library.data.core.comic.bookmark.Bookmark

internal class ViewerMenuClickHandler(private val viewerFragment: ComicViewerFragment) :
    (MenuItem) -> Unit {

    override fun invoke(menuItem: MenuItem) {

        // Item ids that match no branch fall through to else and are ignored.
        when (menuItem.itemId) {
            R.id.toggle_subscription_menu -> {

                // Nothing happens unless lastReadState holds an EpisodeData whose comicViewExtra
                // carries a comic and isBookmarked() returns non-null. A non-null value of another
                // type makes the cast throw ClassCastException.
                with(ComicViewerFragment) {
                    (viewerFragment.viewerViewModel.lastReadState.value as EpisodeData?)?.comicViewExtra?.comic?.let { comic ->
                        viewerFragment.viewerViewModel.isBookmarked()?.let { newSubscribeLabel ->
                            menuItem.setIcon(
                                if (newSubscribeLabel) {
                                    // For example, if isBookmarked() returns true, the checked
                                    // icon is set and updateSubscription is called with true.
                                    R.drawable.subscription_checked
                                } else {
                                    R.drawable.subscription_unchecked
                                }
                            )

                            // The two conditions cover both Boolean values, so exactly one
                            // updateSubscription call is made, passing the comic, the locale's
                            // language code and the flag.
                            when {
                                newSubscribeLabel -> {
                                    viewerFragment.updateSubscription(
                                        comic,
                                        viewerFragment.locale.language,
                                        true
                                    )
                                }
                                !newSubscribeLabel -> {
                                    viewerFragment.updateSubscription(
                                        comic,
                                        viewerFragment.locale.language,
                                        false
                                    )
                                }
                            }
                        }
                    }
                }

            }
            R.id.toggle_view_mode_menu -> {

                with(ComicViewerFragment) {
                    // This runs before the viewer is toggled, so it acts while the old mode is still
                    // current.
                    viewerFragment.viewerViewModel.setEpisodeFlags(false, true)
                    // bookmarkViewer is read only after setEpisodeFlags has run.
                    viewerFragment.viewerViewModel.bookmarkViewer.let {
                        viewerFragment.updateViewerModeMenuItem(menuItem, it)
                        // The event is chosen by the enum's ordinal, not its name. Ordinals 1 and
                        // 0 log two different fixed labels, and any other ordinal logs nothing, so
                        // reordering the enum changes which label is sent.
                        when (it.ordinal) {

                            1 -> AnalyticsEvents.trackViewerEvent(
                                ButtonAction.Click,
                                PurchaseWindowItem("\ud398\uc774\uc9c0\ubdf0", 0)
                            )
                            0 -> AnalyticsEvents.trackViewerEvent(
                                ButtonAction.Click,
                                PurchaseWindowItem("\uc2a4\ud06c\ub864\ubdf0", 0)
                            )
                            else -> {
                                // no-op
                            }

                        }
                    }
                }

            }
            R.id.toggle_bgm_menu -> {

                with(ComicViewerFragment) {
                    // isEpisodeOpen toggles the bgm and returns the new state. When it is true, the disabled icon is set
                    // and bgm_on is logged, matching ViewerMenuUpdater.
                    viewerFragment.viewerViewModel.isEpisodeOpen().let {
                        // A false result picks the enabled icon and logs bgm_off.
                        menuItem.setIcon(
                            if (it) {
                                R.drawable.comic_viewer_bgm_icon_disabled
                            } else {
                                R.drawable.comic_viewer_bgm_icon_enabled
                            }
                        )

                        when {
                            it -> AnalyticsEvents.trackViewerEvent(
                                ButtonAction.Click,
                                PurchaseWindowItem("bgm_on", 0)
                            )
                            !it -> AnalyticsEvents.trackViewerEvent(
                                ButtonAction.Click,
                                PurchaseWindowItem("bgm_off", 0)
                            )
                        }
                    }
                }

            }
            R.id.lorvarix_pass_menu -> {

                with(ComicViewerFragment) {
                    // A null scrollState counts as false, so an unset state leads to the
                    // confirmation dialog rather than the off path.
                    val menuVal: Boolean =
                        viewerFragment.viewerViewModel.scrollState.value == true

                    when (menuVal) {
                        true -> {
                            // Turning the mode off needs no confirmation: fullscreen is cleared,
                            // the off event is logged and a short snackbar reports the change.
                            viewerFragment.viewerViewModel.setFullscreen(false)
                            AnalyticsEvents.trackViewerEvent(
                                ButtonAction.Click,
                                PurchaseWindowItem("\uc815\uc8fc\ud589_off", 0)
                            )

                            // When binding is null, the snackbar is skipped, but the state change
                            // and the event have already happened.
                            viewerFragment.binding?.root?.also {
                                Snackbar.make(
                                    it,
                                    R.string.comic_viewer_lorvarix_pass_disabled,
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            }
                        }
                        false -> {
                            // The on event is logged as soon as the dialog is requested, before
                            // the user confirms or cancels.
                            AnalyticsEvents.trackViewerEvent(
                                ButtonAction.Click,
                                PurchaseWindowItem("\uc815\uc8fc\ud589_on", 0)
                            )

                            // requireContext throws IllegalStateException if the fragment is
                            // detached when the item is tapped.
                            MaterialAlertDialogBuilder(viewerFragment.requireContext()).apply {
                                // The dialog cannot be cancelled, so back or an outside tap cannot
                                // close it; the user must press one of the two buttons.
                                setCancelable(false)
                                setTitle(R.string.comic_viewer_lorvarix_pass_title)
                                setMessage(R.string.comic_viewer_lorvarix_pass_description)
                                // Only the positive button changes state; the negative button
                                // closes the dialog and leaves fullscreen as it was.
                                setPositiveButton(R.string.action_ok) { _, _ ->
                                    viewerFragment.viewerViewModel.setFullscreen(true)
                                }
                                setNegativeButton(R.string.action_cancel) { _, _ -> }
                            }.show()
                        }

                    }
                }

            }
            else -> {
                // no-op
            }
        }
    }

}
