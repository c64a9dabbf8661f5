package app.purchase2

import app.coin.purchase.BillingActivityBase
import app.episode.state.AlreadyPurchaseError
import app.episode.state.AlreadyPurchasedEvent
import app.episode.state.EpisodeNotForSaleError
import app.episode.state.EpisodeNotForSaleEvent
import app.episode.state.InsufficientBalanceError
import app.episode.state.InvalidEpisodesError
import app.episode.state.InvalidEpisodesEvent
import com.lorvarix.library.core.coroutines.CoroutineState

public class PurchaseErrorHandler(
    private val fragment: EpisodeListPurchaseDialog
) : Function1<CoroutineState.Error?, Unit> {
    /**
     * A null state or cause does nothing, and causes not listed below leave the dialog open.
     */
    public override operator fun invoke(state: CoroutineState.Error?) {
        if (state?.cause != null) {
            when (state.cause) {
                is InvalidEpisodesError -> {
                    // Each error publishes its event through the purchase view model before the
                    // dialog closes.
                    fragment.purchaseViewModel.setViewerSettings(InvalidEpisodesEvent())
                    fragment.dialog?.dismiss()
                }
                is EpisodeNotForSaleError -> {
                    fragment.purchaseViewModel.setViewerSettings(EpisodeNotForSaleEvent())
                    fragment.dialog?.dismiss()
                }
                is InsufficientBalanceError -> {
                    (state.cause as? InsufficientBalanceError)?.let {
                        // Without a context the coin charge screen can't be launched, so the
                        // dialog is dismissed instead; when it launches, the dialog stays open.
                        fragment.context?.let { context ->
                            fragment.purchaseLauncher.launch(
                                BillingActivityBase.chargeCoinIntent(context, it.insufficientAmount)
                            )
                        } ?: fragment.dialog?.dismiss()
                    } ?: fragment.dialog?.dismiss()
                }
                is AlreadyPurchaseError -> {
                    (state.cause as? AlreadyPurchaseError)?.let {
                        // The event carries the episode id of the earlier purchase.
                        fragment.purchaseViewModel.setViewerSettings(
                            AlreadyPurchasedEvent(it.episodeId)
                        )
                    }
                    fragment.dialog?.dismiss()
                }
            }
        }
    }
}
