/*
 * Converts each upstream paged collections response into a paged Content response. It keeps code,
 * count and hasNext, and maps each item to a Comic or a Novel by its type.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import kotlinx.coroutines.flow.FlowCollector

class InvisibleResponseCollector(
    private val downstream: FlowCollector<PagingResponse<Content>>
) : FlowCollector<Any?> {
    /**
     * Only PagingResponse is checked by this cast, because the type argument is erased at runtime.
     * A wrong element type shows up later as a ClassCastException inside the map.
     */
    override suspend fun emit(value: Any?) {
        (value as PagingResponse<CollectionsResponse>)
        downstream.emit(
            PagingResponse(
                code = value.code,
                count = value.count,
                data = value.data.map {
                    // Adult titles carry an "a" suffix on the badge
                    var badge = it.badge
                    // For example, an adult item with badge "new" becomes "newa", while "NEWA" is
                    // kept as is because the check ignores case. Non-adult badges are never
                    // changed.
                    if (it.isAdult && badge.endsWith("a", ignoreCase = true).not()) badge += "a"

                    // Comics take the first genre, or null when there is none. Novels call
                    // first(), which throws NoSuchElementException on an empty genre list. Any
                    // other type throws, failing the whole page. isCompleted is true only for the
                    // exact, case-sensitive "completed".
                    val content: Content = when (it.type) {
                        "comic" -> Comic(
                            id = it.id,
                            alias = it.alias,
                            title = it.title,
                            artists = it.artists.map { a -> a.name },
                            genre = it.genres.firstOrNull(),
                            badge = badge,
                            isCompleted = it.contentsState == "completed",
                            lastUpdated = it.lastEpisodePublishedAt,
                            resourceUpdated = it.updatedAt
                        )
                        "novel" -> Novel(
                            id = it.id,
                            alias = it.alias,
                            title = it.title,
                            artists = it.artists.map { a -> a.name },
                            genre = it.genres.first(),
                            badge = badge,
                            isCompleted = it.contentsState == "completed",
                            lastUpdated = it.lastEpisodePublishedAt,
                            resourceUpdated = it.updatedAt
                        )
                        else -> throw IllegalArgumentException("Only novels and comics are supported.")
                    }
                    content
                },
                hasNext = value.hasNext
            )
        )
    }
}
