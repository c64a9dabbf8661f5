/*
 * Turns a failed purchase state into a visible outcome for the episode purchase dialog. Most
 * recognised causes are forwarded to the content view model as a viewer setting, and then the
 * dialog is closed. An insufficient balance instead opens the coin charge flow through the
 * dialog's purchase launcher, with the missing amount.
 */
package app.purchase2

import auth.ArtistNavigator
import app.episode.state.AlreadyPurchaseError
import app.episode.state.AlreadyPurchasedError
import app.episode.state.EpisodeNotForSaleError
import app.episode.state.GeneralError
import app.episode.state.InsufficientBalanceError
import app.episode.state.InvalidEpisodesError
import app.episode.state.UnavailablePurchaseError
import com.lorvarix.library.core.coroutines.CoroutineState

public class PurchaseErrorHandler(
    private val fragment: EpisodeListPurchaseDialog
) : Function1<CoroutineState.Error?, Unit> {
    public override operator fun invoke(state: CoroutineState.Error?) {
        // A null state or a state without a cause does nothing. A cause of any unlisted type also
        // falls through the when untouched and leaves the dialog open.
        if (state?.cause != null) {
            when (state.cause) {
                is InvalidEpisodesError -> {
                    fragment.contentViewModel.setViewerSettings(GeneralError())
                    fragment.dialog?.dismiss()
                }
                is UnavailablePurchaseError -> {
                    fragment.contentViewModel.setViewerSettings(EpisodeNotForSaleError())
                    fragment.dialog?.dismiss()
                }
                is InsufficientBalanceError -> {
                    (state.cause as? InsufficientBalanceError)?.let {
                        // The charge intent carries the shortfall. If the fragment has no context,
                        // the dialog is dismissed instead of launching.
                        fragment.context?.let { context ->
                            fragment.purchaseLauncher.launch(
                                ArtistNavigator.chargeCoinIntent(context, it.insufficientAmount)
                            )
                        } ?: fragment.dialog?.dismiss()
                    } ?: fragment.dialog?.dismiss()
                }
                is AlreadyPurchaseError -> {
                    (state.cause as? AlreadyPurchaseError)?.let {
                        // The result carries the episode of the earlier purchase.
                        fragment.contentViewModel.setViewerSettings(
                            AlreadyPurchasedError(it.episodeAlias)
                        )
                    }
                    // Dismissal sits outside the cast, so the dialog closes for every
                    // AlreadyPurchaseError.
                    fragment.dialog?.dismiss()
                }
            }
        }
    }
}
