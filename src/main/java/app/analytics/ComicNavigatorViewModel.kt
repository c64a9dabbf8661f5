package app.analytics

import analytics.AnalyticsEvents
import android.content.Context
import app.comic.ComicHelper
import app.listitem.ComicListItem
import app.listitem.PurchaseWindowItem
import app.screen.CollectionListDefaultKey
import app.screen.EpisodeListDefaultScreen
import app.tracking.events.PurchaseStatus
import com.lorvarix.library.data.core.purchase.Purchased
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Comic
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode

/**
 * Event tracking of the collection list's purchase dialog: the same purchase, submit and cancel
 * events the episode list's purchase sheet sends, with the collection list as the purchase method.
 */
class ComicNavigatorViewModel {

    fun onPurchase(context: Context?, comic: Comic, episode: Episode, purchased: Purchased) =
        trackPurchase(PurchaseStatus.Purchase, comic, episode, purchased)

    fun onPurchaseImpatience(context: Context?, comic: Comic, episode: Episode, purchased: Purchased) =
        trackPurchase(PurchaseStatus.PurchaseImpatience, comic, episode, purchased)

    /** Bulk purchases are tracked without an episode. */
    fun onPurchaseBulk(context: Context?, comic: Comic, purchased: Purchased) =
        trackPurchase(PurchaseStatus.PurchaseBulk, comic, null, purchased)

    /** true tracks the buy button, false a cancel of the dialog. */
    fun trackSubmitCancelEvent(context: Context?, isSubmit: Boolean) {
        AnalyticsEvents.trackViewerActionEvent(
            EpisodeListDefaultScreen.Default,
            if (isSubmit) PurchaseStatus.Submit else PurchaseStatus.Cancel,
            PurchaseWindowItem(if (isSubmit) "구매하기" else "취소", 1),
            null,
            null,
            null,
            null
        )
    }

    private fun trackPurchase(status: PurchaseStatus, comic: Comic, episode: Episode?, purchased: Purchased) {
        AnalyticsEvents.trackViewerActionEvent(
            EpisodeListDefaultScreen.Default,
            status,
            ComicListItem(comic.display?.title ?: ""),
            ComicHelper.fromRemoteComic(comic),
            episode,
            purchased,
            CollectionListDefaultKey.Default.value
        )
    }
}
