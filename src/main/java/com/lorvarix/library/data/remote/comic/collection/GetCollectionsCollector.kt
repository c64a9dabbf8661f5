/*
 * Maps each page of raw collection items into a page of Comic values and passes it to the wrapped
 * collector, one output page for each input page. The page's code, count and hasNext are copied
 * unchanged; only the data list is rebuilt, and it keeps the item order.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsArtist
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetCollectionsCollector(private val collector: FlowCollector<PagingResponse<Comic>>) : FlowCollector<PagingResponse<CollectionsResponse>> {
    override suspend fun emit(value: PagingResponse<CollectionsResponse>) {
        val code = value.code
        val count = value.count
        val data = value.data
        val destination = ArrayList<Comic>()
        for (item in data) {
            // badge is copied to a local so the suffix changes only the Comic. For example, badge
            // "n" on an adult item becomes "na", while "A" stays "A" because the check ignores
            // case.
            var badge = item.badge
            // Adult titles carry an "a" in their badge
            if (item.isAdult && !badge.contains("a", true)) {
                badge += "a"
            }

            // Artists keeps every name, while the other two lists split that list by role. A
            // rate outside 0..100 becomes 0, so 150 and -1 both map to 0. isCompleted is true only
            // when contentsState is exactly "completed".
            destination.add(Comic(
                id = item.id,
                alias = item.alias,
                title = item.title,
                artists = item.artists.map { it.name },
                artistsExcludedPublishers = (item.artists.filter { it.role.isNotPublisherOrLabel() }).map(CollectionsArtist::name),
                publishers = (item.artists.filter { it.role.isPublisherOrLabel() }).map(CollectionsArtist::name),
                genre = item.genres.firstOrNull().orEmpty(),
                badges = badge,
                updatedAt = item.updatedAt,
                purchased = when (item.rate) {
                    in 0..100 -> item.rate
                    else -> 0
                },
                isCompleted = item.contentsState == "completed",
                episodeLastPublishedAt = item.lastEpisodePublishedAt
            ))
        }
        // An empty data list still emits a page with empty data, so downstream still sees hasNext
        // and count when there was nothing to map.
        collector.emit(PagingResponse(data = destination, code = code, hasNext = value.hasNext, count = count))
    }
}
