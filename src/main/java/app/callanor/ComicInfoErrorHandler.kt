/*
 * Turns the cause of a failed coroutine state into a response on the container fragment.
 * Unauthorized launches sign-in, and Forbidden launches adult authentication or shows a refusal
 * dialog. Episode states that allow reading open the viewer, and content that cannot be read shows
 * a snackbar on the coordinator. An IOException shows a retry dialog wired to the error's retry
 * action, and any other cause shows a process-error dialog whose dismissal goes back. Branches
 * that need a context or binding do nothing when the fragment lacks one.
 */
package app.callanor

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import app.binding.AdultStoreSettings
import app.episode.CollectionListComicUIModel
import app.episode.state.ComicExpiredWff
import app.episode.state.ComicIsNotForSale
import app.episode.state.EpisodeIsExpired
import app.episode.state.EpisodeIsFree
import app.episode.state.EpisodeIsNotForSale
import app.episode.state.EpisodeIsPurchased
import app.episode.state.EpisodeIsRented
import app.episode.state.EpisodeIsWaitForFree
import app.episode.state.EpisodeState
import app.episode.state.ThereIsNoEpisodesToPurchase
import java.io.IOException

class ComicInfoErrorHandler(
    private val fragment: CollectionListContainerFragment
) : (CoroutineState.Error?) -> Unit {

    override fun invoke(error: CoroutineState.Error?) {
        // A null state, or a state without a cause, is ignored.
        val throwable = error?.cause ?: return
        when (throwable) {
            is HttpError.Unauthorized -> fragment.context?.let { context ->
                val intent = SignInActivity.createIntent(context, null)
                // Launched through the fragment's result launcher, so the sign-in result comes
                // back to the container fragment.
                fragment.resultLauncher.launch(intent)
            }
            is HttpError.Forbidden -> {
                val adultStore: Boolean = AdultStoreSettings.STORE_ADULT
                // Adult stores and the Japanese locale can verify age; elsewhere access is refused.
                if (adultStore || LorvarixLocaleType.JAPAN == fragment.locale.localeType) {
                    fragment.context?.let { context ->
                        val intent = AdultAuthenticationActivity.createIntent(context)
                        fragment.resultLauncher.launch(intent)
                    }
                } else {
                    // Any other store and locale combination gets a message dialog whose only
                    // button just dismisses it.
                    fragment.context?.let { context ->
                        MaterialAlertDialogBuilder(context)
                            .setMessage(R.string.comic_viewer_container_fragment_forbidden)
                            .setPositiveButton(R.string.comic_viewer_container_fragment_forbidden_action) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setOnDismissListener {
                                // Dismissing by the button or any other way triggers a back press,
                                // so the user leaves the screen.
                                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                            .create()
                            .show()
                    }
                }
            }
            is EpisodeIsFree, is EpisodeIsPurchased, is EpisodeIsRented, is EpisodeIsWaitForFree -> {
                // Re-reads the cause as EpisodeState. The viewer opens only when that cast
                // succeeds, loadState holds a comic and the state names an episode.
                val state = error.cause as? EpisodeState
                if (state != null) {
                    fragment.context?.let { context ->
                        (fragment.collectionListViewModel.loadState.value as CollectionListComicUIModel?)?.let { comic ->
                            state.episodeName?.let { episodeAlias ->
                                fragment.updateDeepLink(comic.alias, episodeAlias)
                                // With the deep link already pointed at this comic and episode,
                                // the viewer is launched through the result launcher.
                                val intent = ComicViewerActivity.createIntent(
                                    context,
                                    comic.alias,
                                    episodeAlias,
                                    fragment.locale.language,
                                    true,
                                    true
                                )
                                fragment.resultLauncher.launch(intent)
                            }
                        }
                    }
                }
            }
            is ComicExpiredWff -> fragment.binding?.coordinator?.let {
                // Snackbars for these states appear only when isVisibleMessage is set and the
                // binding has a coordinator; otherwise nothing is shown.
                if (throwable.isVisibleMessage) {
                    Snackbar.make(it, R.string.content_error_comic_is_expired, Snackbar.LENGTH_SHORT).show()
                }
            }
            is ComicIsNotForSale -> fragment.binding?.coordinator?.let {
                if (throwable.isVisibleMessage) {
                    Snackbar.make(it, R.string.content_error_comic_is_not_for_sale, Snackbar.LENGTH_SHORT).show()
                }
            }
            is EpisodeIsExpired -> fragment.binding?.coordinator?.let {
                if (throwable.isVisibleMessage) {
                    Snackbar.make(it, R.string.content_error_episode_is_expired, Snackbar.LENGTH_SHORT).show()
                }
            }
            is EpisodeIsNotForSale -> fragment.binding?.coordinator?.let {
                if (throwable.isVisibleMessage) {
                    Snackbar.make(it, R.string.content_error_episode_is_not_for_sale, Snackbar.LENGTH_SHORT).show()
                }
            }
            is ThereIsNoEpisodesToPurchase -> fragment.binding?.coordinator?.let {
                // Unlike the states above, this one has no visibility flag and always shows its
                // snackbar when a coordinator exists.
                Snackbar.make(it, R.string.collection_list_purchase_error_empty, Snackbar.LENGTH_SHORT).show()
            }
            is IOException -> fragment.showDialog(
                R.string.common_network_error,
                R.string.action_retry,
                RetryDialogClickListener(error)
            )
            else -> fragment.showDialog(
                R.string.common_process_error,
                R.string.action_ok,
                dismissListener = BackPressOnDismissListener(fragment)
            )
        }
    }
}
