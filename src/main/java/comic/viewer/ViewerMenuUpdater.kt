/*
 * Prepares the viewer's toolbar menu from the state on the fragment's viewerViewModel. Each of the
 * four items is shown only when a gating value equals true, and its icon then reflects a second
 * value. After the items are set, the default toolbar's click is bound to the fragment's
 * onBackPressed.
 */
package comic.viewer

import android.view.Menu
import androidx.appcompat.widget.Toolbar
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.bookmark.Bookmark

internal class ViewerMenuUpdater(private val viewerFragment: ComicViewerFragment) :
    (Menu) -> Unit {

    override fun invoke(menu: Menu) {

        // If the menu has no item with this id, findItem returns null and the block is skipped.
        menu.findItem(R.id.toggle_subscription_menu)?.also { menuItem ->
            with(ComicViewerFragment) {
                viewerFragment.viewerViewModel.passDialogState.value.let {
                    // The comparison with == true means both null and false hide the item.
                    if (it == true) {
                        menuItem.setIcon(
                            if (viewerFragment.viewerViewModel.loadingState.value == true) {
                                R.drawable.subscription_checked
                            } else {
                                R.drawable.subscription_unchecked
                            }
                        )
                        menuItem.isVisible = true
                    } else {
                        menuItem.isVisible = false
                    }
                }
            }
        }

        menu.findItem(R.id.toggle_view_mode_menu)?.also { menuItem ->
            with(ComicViewerFragment) {
                if (viewerFragment.viewerViewModel.navigationState.value == true) {
                    // bookmarkState is cast to a nullable Bookmark.Viewer, so null is passed
                    // through, but a non-null value of another type throws ClassCastException.
                    viewerFragment.updateViewerModeMenuItem(
                        menuItem,
                        viewerFragment.viewerViewModel.bookmarkState.value as Bookmark.Viewer?
                    )
                    menuItem.isVisible = true
                } else {
                    menuItem.isVisible = false
                }
            }
        }

        menu.findItem(R.id.toggle_bgm_menu)?.also { menuItem ->
            with(ComicViewerFragment) {
                // With no bgm info loaded, first is null and the item stays hidden.
                (viewerFragment.viewerViewModel.dialogState.value as Pair<*, *>?)?.first.also {
                    // The item is shown only when dialogState holds a Pair whose first element is
                    // Boolean true. If dialogState is null, or holds a null or non-Boolean first
                    // element, the item is hidden. coinState true then picks the disabled icon.
                    if (it == true) {
                        menuItem.setIcon(
                            if (viewerFragment.viewerViewModel.coinState.value == true) {
                                R.drawable.comic_viewer_bgm_icon_disabled
                            } else {
                                R.drawable.comic_viewer_bgm_icon_enabled
                            }
                        )
                        menuItem.isVisible = true
                    } else {
                        menuItem.isVisible = false
                    }
                }
            }
        }

        menu.findItem(R.id.lorvarix_pass_menu)?.also { menuItem ->
            with(ComicViewerFragment) {
                // freeState decides whether the pass item is shown, and scrollState, the same
                // value the click handler tests, picks the on or off icon.
                viewerFragment.viewerViewModel.freeState.value.also {
                    if (it == true) {
                        menuItem.setIcon(
                            if (viewerFragment.viewerViewModel.scrollState.value == true) {
                                R.drawable.comic_viewer_lorvarix_pass_on
                            } else {
                                R.drawable.comic_viewer_lorvarix_pass_off
                            }
                        )
                        menuItem.isVisible = true
                    } else {
                        menuItem.isVisible = false
                    }
                }
            }
        }

        // The toolbar listener is set again on every invocation, replacing the previous one.
        // Nothing is set if binding is null or the toolbar is not found.
        viewerFragment.binding?.appBar
            ?.findViewById<Toolbar>(R.id.default_toolbar)
            ?.setOnClickListener {
                viewerFragment.onBackPressed()
            }
    }

}
