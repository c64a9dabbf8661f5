/*
 * Completes a purchase once the dialog's triple of comic, episode and purchase result arrives.
 * With a presenter, it records an analytics event: an impatience purchase when the episode's
 * free-timer type is OPEN, a plain purchase otherwise. It then logs the purchased collections and
 * updates the viewer's episode flags and read state. A balance sync is always enqueued when a
 * context exists, and the dialog is dismissed either way.
 */
package comic.banner

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.comic.ComicHelper
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.enums.UserFreeTimerType
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.comics.worker.balance.SyncUserBalanceWorker
import com.lorvarix.library.data.core.purchase.Purchased
import analytics.AnalyticsEvents
import app.tracking.events.PurchaseType
import app.listitem.WorkModel
import comic.viewer.ComicViewerFragment
import kotlin.math.abs

class PurchaseResultHandler(
    private val fragment: PurchaseDialogFragment
): (Any?) -> Unit {
    override fun invoke(req: Any?) {
        // Expects a Triple of Comic, BaseEpisode and Purchased in that order; the element casts
        // run only when a presenter exists.
        with(req as Triple<*, *, *>) {
            fragment.presenter?.let { pr ->
                val comic = this.first as Comic
                val episode = this.second as BaseEpisode<*>
                val purchased = this.third as Purchased
                // Stands in for the title when the comic has no display title.
                val defaultName = ""
                pr.model.context
                val ref = ComicViewerFragment.getRefer(pr.viewer, pr.viewer.viewerViewModel.getLastReadState().value)
                when {
                    UserFreeTimerType.OPEN == episode.wffType -> {
                        // abs makes the coin change positive before widening to Long, so -30 is
                        // recorded as 30.
                        AnalyticsEvents.trackEpisodeEvent(
                            PurchaseType.PurchaseImpatience,
                            WorkModel(comic.display?.title ?: defaultName),
                            abs(purchased.coin).toLong(),
                            pr.viewer.viewerHelper.fromApiComic(comic),
                            ComicHelper.toEpisode(episode),
                            purchased,
                            ref
                        )
                    }
                    UserFreeTimerType.OPEN != episode.wffType -> {
                        AnalyticsEvents.trackEpisodeEvent(
                            PurchaseType.Purchase,
                            WorkModel(comic.display?.title ?: defaultName),
                            abs(purchased.coin).toLong(),
                            pr.viewer.viewerHelper.fromApiComic(comic),
                            ComicHelper.toEpisode(episode),
                            purchased,
                            ref
                        )
                    }
                }
                pr.viewer.viewerViewModel.logEvent(
                    comic.alias,
                    episode.id,
                    episode.alias,
                    purchased.collections
                )
                pr.viewer.viewerViewModel.setEpisodeFlags(false, true)
                pr.viewer.viewerViewModel.markAllRead()
            }
            // REPLACE under this fixed unique name cancels any pending balance sync in favour of
            // the new one.
            fragment.context?.let { ctx ->
                ctx.applicationContext?.let { appCtx ->
                    WorkManager.getInstance(appCtx)
                        .beginUniqueWork(
                            "unique_work_sync_user_balance",
                            ExistingWorkPolicy.REPLACE,
                            OneTimeWorkRequest.from(SyncUserBalanceWorker::class.java)
                        ).enqueue()
                }
            }
            // Runs whether or not a presenter or context was available.
            fragment.dialog?.dismiss()
        }
    }

}
