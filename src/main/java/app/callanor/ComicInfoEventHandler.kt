/*
 * Serves as several callbacks of the container fragment, with each instance bound to one id given
 * at construction. Id 0 reacts to purchase results and 1 shows the purchase dialog after a
 * dismissal. Ids 2 and 3 add the comic info and episode child fragments once data arrives, and 4
 * and 5 prepare and handle the options menu. Any other id keeps the loaded response in the
 * application. Ids 4, 5 and the last cast the value to Menu, MenuItem or ComicAndEpisodesResponse,
 * so each of those instances must receive that type.
 */
package app.callanor

import android.view.Menu
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import app.episode.CollectionListComicUIModel
import app.episode.state.AlreadyPurchasedError
import app.episode.state.DismissedError
import app.episode.state.EpisodeNotForSaleError
import app.episode.state.GeneralError
import app.episode.state.SuccessPurchased
import app.episode.state.TimedOutWffError
import purchase.dialog.PurchaseDialogFragment
import kotlinx.coroutines.launch

/**
 * Reacts to the values the container fragment observes; [id] selects which value is handled.
 */
class ComicInfoEventHandler(
    private val fragment: CollectionListContainerFragment,
    private val id: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            // For purchase results, errors show a dialog or snackbar and a timed-out wait-for-free
            // reloads the comic under a saved tracking key. Any other value is ignored.
            0 -> when (value) {
                is GeneralError -> fragment.showDialog(R.string.common_process_error, R.string.action_ok)
                is EpisodeNotForSaleError -> fragment.binding?.coordinator?.let {
                    Snackbar.make(it, R.string.content_error_episode_is_not_for_sale, Snackbar.LENGTH_SHORT).show()
                }
                is TimedOutWffError -> fragment.collectionListViewModel.loadComicWithResponse(
                    fragment.savedTrackingKey("bindEpisodePurchaseResult.TimedOutWff"),
                    null
                )
                is AlreadyPurchasedError -> fragment.context?.let { context ->
                    (fragment.collectionListViewModel.loadState.value as CollectionListComicUIModel?)?.let { comic ->
                        fragment.updateDeepLink(comic.alias, value.episodeAlias)
                        // An already purchased episode first updates the deep link, then opens in
                        // the viewer through the result launcher.
                        val intent = ComicViewerActivity.createIntent(
                            context,
                            comic.alias,
                            value.episodeAlias,
                            fragment.locale.language,
                            true,
                            true
                        )
                        fragment.resultLauncher.launch(intent)
                    }
                }
                is SuccessPurchased -> if (value.isBulkForCollection) {
                    // A bulk purchase for the collection fetches the comic again instead of opening the
                    // viewer.
                    fragment.collectionListViewModel.loadComicWithResponse(
                        fragment.savedTrackingKey("bindEpisodePurchaseResult.SuccessPurchased"),
                        null
                    )
                } else {
                    // A single-episode purchase opens the viewer directly without updating the
                    // deep link. Nothing happens without a context or a loaded comic.
                    fragment.context?.let { context ->
                        (fragment.collectionListViewModel.loadState.value as CollectionListComicUIModel?)?.let { comic ->
                            val intent = ComicViewerActivity.createIntent(
                                context,
                                comic.alias,
                                value.episodeAlias,
                                fragment.locale.language,
                                true,
                                true
                            )
                            fragment.resultLauncher.launch(intent)
                        }
                    }
                }
                else -> Unit
            }
            // The dialog is shown again only when dialogState (which the dialog's dismiss posts to)
            // equals a new DismissedError(), so this relies on DismissedError's equals.
            1 -> if (fragment.collectionListViewModel.dialogState.value == DismissedError()) {
                // Shown as a frameless bottom sheet. commitAllowingStateLoss lets the add go
                // through even after the fragment's state is saved, where commit would throw.
                val dialog: DialogFragment = PurchaseDialogFragment()
                dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Material3_BottomSheetDialog)
                fragment.childFragmentManager.beginTransaction()
                    .add(dialog, "EpisodePurchaseDialog")
                    .commitAllowingStateLoss()
            }
            2 -> if (value != null) {
                // Forces the options menu to be prepared again now that the comic has loaded.
                ActivityCompat.invalidateOptionsMenu(fragment.activity)
                // The empty-container check keeps a single comic info child. commitNow runs the
                // transaction at once, so a later value sees the fragment and adds no second one.
                if (fragment.childFragmentManager.findFragmentById(R.id.comic_info_container) == null) {
                    fragment.childFragmentManager.beginTransaction()
                        .replace(R.id.comic_info_container, CollectionListComicFragment())
                        .commitNow()
                }
            }
            // Same rule for the episodes container: the fragment is added once, synchronously,
            // when a value first arrives.
            3 -> if (value != null &&
                fragment.childFragmentManager.findFragmentById(R.id.collection_list_container) == null
            ) {
                fragment.childFragmentManager.beginTransaction()
                    .replace(R.id.collection_list_container, CollectionListEpisodesFragment())
                    .commitNow()
            }
            4 -> {
                val menu = value as Menu
                (fragment.collectionListViewModel.loadState.value as CollectionListComicUIModel?)?.let { comic ->
                    val restricted = comic.isExpired
                    menu.findItem(R.id.share)?.isVisible = !restricted
                    menu.findItem(R.id.episode_list)?.isVisible = !restricted
                }
            }
            5 -> {
                val item = value as MenuItem
                val itemId = item.itemId
                // Only share and episode list are handled here, in a coroutine on the fragment's
                // lifecycleScope, which is cancelled when the fragment is destroyed.
                if (itemId == R.id.share || itemId == R.id.episode_list) {
                    fragment.lifecycleScope.launch {
                        fragment.handleMenuItem(itemId)
                    }
                }
            }
            else -> {
                val response = value as ComicAndEpisodesResponse?
                if (response != null) {
                    val application = fragment.activity?.application as? ComicsApplication
                    if (application != null) {
                        val tag = fragment.savedTrackingKey("onViewCreated.initData")
                        // The new map replaces any earlier initialData and holds just this
                        // response under the tracking key. Nothing is stored for a null response
                        // or when the application is not a ComicsApplication.
                        application.initialData = mapOf(tag to response)
                    }
                }
            }
        }
    }
}
