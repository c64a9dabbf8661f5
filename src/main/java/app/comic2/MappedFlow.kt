/*
 * Wraps one or more source flows as a cold Flow<Any> whose behaviour kind chooses each time it is
 * collected. Kinds 0 to 18 collect a single source flow through a HomeFlowCollector built from a
 * fixed code, the downstream collector and extra cast to the type that kind expects. Kind 19 and
 * any other value treat source as an array of flows and combine their latest values with
 * combineTransform. They then let ComicPageMapper call the lambda held in extra. Nothing is kept
 * between collections, so every collect starts the source flows again.
 */
package app.comic2

import app.bookmark.SettingsViewModel
import app.comic.purchase.ComicEpisodesViewModel
import app.home2.HomeViewModel
import app.search11.SearchViewModel
import app.search13.SearchArtistSectionsViewModel
import app.search16.SearchComicsPagingHolder
import app.search2.SearchPublishersViewModel
import app.comics.list.GenreViewModel
import app.account.viewmodel.SyncViewModel
import app.user.info.UserAddedInformationViewModel
import search2.SearchTagViewModel
import com.facebook.login.LoginManager
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

/**
 * source is a single Flow for kinds 0 to 18 and an Array of flows for every other kind. extra
 * carries the per-kind context object or lambda.
 */
class MappedFlow(private val kind: Int, private val source: Any, private val extra: Any) : Flow<Any> {

    /**
     * A source or extra of the wrong type throws ClassCastException when collect runs, not when
     * the object is built.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each of kinds 0 to 18 maps to its own collector code: kind 5 uses code 8 and kind 18
        // uses code 24, while codes 1, 6, 7 and 10 to 12 never appear. With kind 19, each combined
        // emission is an array with one slot per source flow, and it goes to a three-argument
        // lambda, so source needs at least three flows. The fallback branch needs at least five.
        // For example, five flows whose latest values are 1 to 5 make extra receive (1, 2, 3, 4,
        // 5). A fresh ComicPageMapper is created for every combined emission.
        when {
            (this.kind == 0) -> (source as Flow<Any?>).collect(HomeFlowCollector(0, collector, extra as DefaultComicViewModel))
            (this.kind == 1) -> (source as Flow<Any?>).collect(HomeFlowCollector(2, collector, extra as Bookmark))
            (this.kind == 2) -> (source as Flow<Any?>).collect(HomeFlowCollector(3, collector, extra as ComicEpisodesViewModel))
            (this.kind == 3) -> (source as Flow<Any?>).collect(HomeFlowCollector(4, collector, extra as Episode))
            (this.kind == 4) -> (source as Flow<Any?>).collect(HomeFlowCollector(5, collector, extra as Triple<*, *, *>))
            (this.kind == 5) -> (source as Flow<Any?>).collect(HomeFlowCollector(8, collector, extra as HomeViewModel))
            (this.kind == 6) -> (source as Flow<Any?>).collect(HomeFlowCollector(9, collector, extra as Boolean))
            (this.kind == 7) -> (source as Flow<Any?>).collect(HomeFlowCollector(13, collector, extra as SearchViewModel))
            (this.kind == 8) -> (source as Flow<Any?>).collect(HomeFlowCollector(14, collector, extra as SearchArtistSectionsViewModel))
            (this.kind == 9) -> (source as Flow<Any?>).collect(HomeFlowCollector(15, collector, extra as SearchComicsPagingHolder))
            (this.kind == 10) -> (source as Flow<Any?>).collect(HomeFlowCollector(16, collector, extra as SearchPublishersViewModel))
            (this.kind == 11) -> (source as Flow<Any?>).collect(HomeFlowCollector(17, collector, extra as SearchTagViewModel))
            (this.kind == 12) -> (source as Flow<Any?>).collect(HomeFlowCollector(18, collector, extra as SyncViewModel))
            (this.kind == 13) -> (source as Flow<Any?>).collect(HomeFlowCollector(19, collector, extra as UserAddedInformationViewModel))
            (this.kind == 14) -> (source as Flow<Any?>).collect(HomeFlowCollector(20, collector, extra as SettingsViewModel))
            (this.kind == 15) -> (source as Flow<Any?>).collect(HomeFlowCollector(21, collector, extra as Membership))
            (this.kind == 16) -> (source as Flow<Any?>).collect(HomeFlowCollector(22, collector, extra as String))
            (this.kind == 17) -> (source as Flow<Any?>).collect(HomeFlowCollector(23, collector, extra as LoginManager))
            (this.kind == 18) -> (source as Flow<Any?>).collect(HomeFlowCollector(24, collector, extra as GenreViewModel))
            (this.kind == 19) -> (collector as FlowCollector<Any?>).emitAll(
                combineTransform<Any?, Any?>(*(source as Array<Flow<Any?>>)) { ComicPageMapper(3, extra).emitTransformed(this, it) })
            else -> (collector as FlowCollector<Any?>).emitAll(
                combineTransform<Any?, Any?>(*(source as Array<Flow<Any?>>)) { ComicPageMapper(4, extra).emitTransformed(this, it) })
        }
    }
}
