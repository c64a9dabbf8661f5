/*
 * Handles a completed purchase. It logs an analytics event, tells the content view model the
 * purchase succeeded, and schedules a user balance sync. Those steps run only when the content
 * page state is a non-null EpisodePurchaseUiModel. The dialog is dismissed for any non-null
 * result, and a null result does nothing at all.
 */
package app.purchase2

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.episode.state.SuccessPurchased
import app.comic.ComicHelper
import app.episode.state.EpisodePurchaseUiModel
import app.screen.EpisodeListDefaultScreen
import analytics.AnalyticsEvents
import app.tracking.events.PurchaseStatus
import app.listitem.ComicListItem
import com.lorvarix.comics.worker.balance.SyncUserBalanceWorker
import com.lorvarix.library.data.core.purchase.Purchased
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlin.math.abs

public class PurchaseSuccessHandler(
    private val fragment: EpisodeListPurchaseDialog
) : Function1<Pair<Episode, Purchased>?, Unit> {
    public override operator fun invoke(result: Pair<Episode, Purchased>?) {
        result?.let { (episode, purchased) ->
            (fragment.contentViewModel.pageState.value as EpisodePurchaseUiModel?)?.let { viewerSettings ->
                val screenName = ComicHelper.getReferer(fragment)
                val comic = viewerSettings.comic
                // Single view with the wait-for-free timer shown gives PurchaseImpatience, single
                // view without it gives Purchase, and any multi-episode view gives PurchaseBulk.
                val status = if (viewerSettings.isShowSingle) {
                    if (viewerSettings.isShowWaitForFreeOpenTimer) {
                        PurchaseStatus.PurchaseImpatience
                    } else {
                        PurchaseStatus.Purchase
                    }
                } else {
                    PurchaseStatus.PurchaseBulk
                }
                // A comic without a display title is labelled with an empty string.
                val label = ComicListItem(comic.display?.title ?: "")
                abs(purchased.coin)
                // The episode is passed only for a single-episode purchase, so bulk purchases
                // report none.
                AnalyticsEvents.trackViewerActionEvent(
                    EpisodeListDefaultScreen.Default,
                    status,
                    label,
                    ComicHelper.fromRemoteComic(comic),
                    if (viewerSettings.isShowSingle) episode else null,
                    purchased,
                    screenName
                )
                fragment.contentViewModel.setViewerSettings(
                    SuccessPurchased(6, episode.id.toString(), false)
                )
                // Unique work under one name with REPLACE means a new sync replaces any pending
                // one instead of queueing beside it. Nothing is scheduled when the fragment has no
                // context.
                fragment.context?.applicationContext?.let {
                    WorkManager.getInstance(it)
                        .beginUniqueWork(
                            "unique_work_sync_user_balance",
                            ExistingWorkPolicy.REPLACE,
                            OneTimeWorkRequest.from(SyncUserBalanceWorker::class.java)
                        ).enqueue()
                }
            }
            // Dismissal is outside the page-state block, so the dialog closes even when that state
            // is null.
            fragment.dialog?.dismiss()
        }
    }
}
