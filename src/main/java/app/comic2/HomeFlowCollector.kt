package app.comic2

import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several flows; [kind] selects what an emitted value does and what [first]
 * and [second] hold. Terminal kinds hand the value to a screen; the paging kinds (used through
 * MappedFlow) report the total count of the first page to the view model and pass the page's
 * items on to the downstream collector in [first].
 */
class HomeFlowCollector(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A later page of an artist's comics: each comic is reduced with the view model's
            // genre labels before the page goes downstream.
            0 -> {
                val response = value as PagingResponse<*>
                val viewModel = second as DefaultComicViewModel
                (first as FlowCollector<Any?>).emit(response.data.map {
                    DefaultComicViewModel.mapComic(viewModel, it as com.lorvarix.library.data.core.comic.Comic)
                })
            }
            // The episode looked up for a purchase goes on to the comic and episode checks.
            3 -> (first as FlowCollector<Any?>).emit(value)
            // The episode's wait-for-free timer was set: the episode is open now, and the error
            // handler of the episode list opens it in the viewer.
            4 -> throw app.episode.state.ActivatedWff((second as com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode).name)
            // The user's timer was refreshed: the (extra, comic timer, user timers) triple goes on
            // with the new timer added to the user timers; a null answer leaves the triple as it was.
            5 -> {
                val triple = second as Triple<*, *, *>
                val timer = value as com.lorvarix.api.common.model.UserFreeTimer?
                (first as FlowCollector<Any?>).emit(
                    if (timer == null) triple
                    else Triple(triple.first, triple.second, ((triple.third as List<*>?) ?: emptyList<Any?>()) + timer)
                )
            }
            // Recents removed: the removal result goes to the screen's callback, and the recents
            // are marked changed, so the list reloads without them.
            10 -> {
                (first as (Any?) -> Any?).invoke(value)
                (second as recents.viewmodel.RecentsViewModel).setRecentsChanged.setRecentsChanged(true).collect {}
            }
            // Search history written: the query becomes the submitted keyword.
            12 -> (first as app.search6.SearchViewModel).keywordLive.value = second as String
            // A page of all search results: the count feeds the result header, and the page goes
            // on to the paging source.
            13 -> {
                val response = value as PagingResponse<*>
                (second as app.search11.SearchViewModel).searchInput.postValue(response.count)
                (first as FlowCollector<Any?>).emit(response)
            }
            // A page of tag sections: the count feeds the tags tab's header, and the page goes on.
            17 -> {
                val response = value as PagingResponse<*>
                (second as search2.SearchTagViewModel).getTagSectionsState().postValue(response.count)
                (first as FlowCollector<Any?>).emit(response)
            }
            else -> throw IllegalStateException("HomeFlowCollector kind $kind")
        }
    }
}
