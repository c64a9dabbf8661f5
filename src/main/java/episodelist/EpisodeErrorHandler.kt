/*
 * Maps the cause of a failed coroutine state to a response on the episode list fragment. That
 * response is adult sign-in or authentication through norbeZoLauncher, the comic viewer through
 * signInLauncher, a short snackbar on the binding's coordinator, or an alert whose button action
 * is built from the fragment. A null error or null cause does nothing. The when branches are
 * tested in order, so the first matching cause type wins, and anything unmatched falls to the
 * generic processing alert. Many branches quietly do nothing when the fragment has no context or
 * no binding.
 */
package episodelist

import com.google.android.material.snackbar.Snackbar
import app.episodelist.EpisodeListComicUIModel
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity
import app.episode.state.ActivatedWff
import app.episode.state.AlreadyPurchasedWff
import app.episode.state.ComicExpiredWff
import app.episode.state.ComicIsNotForSale
import app.episode.state.EpisodeIsExpired
import app.episode.state.EpisodeIsNotForSale
import app.episode.state.EpisodeState
import app.episode.state.OpenedForMember
import app.episode.state.OpenedForPublic
import app.episode.state.ThereIsNoEpisodesToPurchase
import app.binding.AdultStoreSettings
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import settings2.AccountSettingsIntents
import java.io.IOException

class EpisodeErrorHandler(
    private val fragment: EpisodeListFragment,
) : Function1<CoroutineState.Error?, Unit> {
    override fun invoke(error: CoroutineState.Error?) {
        error?.cause?.let { cause ->
            when {

                // Sign-in with adult verification, whose result returns through norbeZoLauncher.
                // This is skipped while the fragment has no context.
                cause is HttpError.Unauthorized -> {
                    fragment.context?.let { context ->
                        AccountSettingsIntents.createAdultVerificationSignInIntent(context, null)
                            .let { intent ->
                                fragment.norbeZoLauncher.launch(intent)
                            }
                    }
                }

                // Forbidden is treated as an adult-content gate. For example, with STORE_ADULT
                // false but a Japan locale, isAdult is true and adult authentication opens. With
                // both false, an unsupported-store alert appears whose return action is built from
                // the fragment.
                cause is HttpError.Forbidden -> {
                    (AdultStoreSettings.STORE_ADULT || LorvarixLocaleType.JAPAN == fragment.locale.localeType).let { isAdult ->
                        when {

                            // The two branches cover both Boolean values, so exactly one of them
                            // runs. Only the authenticating branch needs a context; the alert is
                            // shown regardless.
                            isAdult -> {
                                fragment.context?.let { context ->
                                    AdultAuthenticationActivity.createIntent(context).let { intent ->
                                        fragment.norbeZoLauncher.launch(intent)
                                    }
                                }
                            }

                            !isAdult -> {
                                fragment.showAlert(
                                    R.string.content_error_not_support_store, R.string.action_return, BackPressOnDialogAction(fragment)
                                )
                            }
                        }
                    }

                }

                ((cause is AlreadyPurchasedWff || cause is ActivatedWff) || cause is OpenedForPublic) || cause is OpenedForMember -> {
                    // The safe cast gives access to episodeName. A cause of one of the four types
                    // above that is not an EpisodeState makes the branch do nothing.
                    val episodeState = error?.cause as? EpisodeState
                    episodeState?.let { state ->
                        fragment.context?.let { context ->
                            val comic = fragment.comicViewModel.episodeState.value as EpisodeListComicUIModel?
                            comic?.let {
                                // The viewer needs both the comic alias and the episode name, and
                                // nothing opens if either is missing. updateViewerExtras runs
                                // before the launch, so the fragment already holds alias and name
                                // when the viewer result comes back.
                                state.episodeName?.let { episodeName ->
                                    fragment.updateViewerExtras(it.alias, episodeName)
                                    // The viewer intent carries the fragment locale's language and
                                    // a true flag. It is launched through signInLauncher, not
                                    // through norbeZoLauncher like the sign-in branches.
                                    ComicViewerActivity.createIntent(
                                        context, it.alias, episodeName, fragment.locale.language, true
                                    )
                                        .let { intent ->
                                            fragment.signInLauncher.launch(intent)
                                        }
                                }
                            }
                        }
                    }
                }

                // This and the four state causes below each show a short snackbar anchored on the
                // coordinator. Without a binding or coordinator they show nothing.
                cause is ComicExpiredWff -> {
                    fragment.binding?.coordinator?.let { coordinator ->
                        Snackbar.make(
                            coordinator, R.string.content_error_comic_is_expired, Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }

                cause is ComicIsNotForSale -> {
                    fragment.binding?.coordinator?.let { coordinator ->
                        Snackbar.make(
                            coordinator, R.string.content_error_comic_is_not_for_sale, Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }

                cause is EpisodeIsExpired -> {
                    fragment.binding?.coordinator?.let { coordinator ->
                        Snackbar.make(
                            coordinator, R.string.content_error_episode_is_expired, Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }

                cause is EpisodeIsNotForSale -> {
                    fragment.binding?.coordinator?.let { coordinator ->
                        Snackbar.make(
                            coordinator, R.string.content_error_episode_is_not_for_sale, Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }

                cause is ThereIsNoEpisodesToPurchase -> {
                    fragment.binding?.coordinator?.let { coordinator ->
                        Snackbar.make(
                            coordinator, R.string.episode_list_purchase_error_empty, Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }

                // I/O failures get a network-error alert with a return button, using a
                // dismiss-based back-press action.
                cause is IOException -> {
                    fragment.showAlert(
                        R.string.common_network_error, R.string.action_return, BackPressOnDialogDismiss(fragment)
                    )
                }

                else -> {
                    // Any cause not matched above ends here: a process-error alert with an OK
                    // button and a cancel-based back-press action.
                    fragment.showAlert(
                        R.string.common_process_error, R.string.action_ok, BackPressOnDialogCancel(fragment)
                    )
                }
            }
        }
    }
}
