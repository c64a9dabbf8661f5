/*
 * Converts each page of CollectionsResponse items into a page of Novel and emits it downstream,
 * one output page per input page.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import kotlinx.coroutines.flow.FlowCollector

class NovelCollectionsCollector(private val downstream: FlowCollector<PagingResponse<Novel>>) : FlowCollector<PagingResponse<CollectionsResponse>> {

    override suspend fun emit(value: PagingResponse<CollectionsResponse>) {
        // code, count and hasNext are copied unchanged, and only data is converted item by item.
        downstream.emit(PagingResponse(
            code = value.code,
            count = value.count,
            data = value.data.map {
                // Only the first genres entry is kept, and an empty genres value makes first()
                // throw, which fails the emit. The badge check ignores case: with isAdult, "15"
                // becomes "15a" and "15A" stays "15A". completed is true only when contentsState
                // is exactly "completed".
                Novel(
                    id = it.id,
                    alias = it.alias,
                    title = it.title,
                    artists = it.artists.map { artist -> artist.name },
                    genres = it.genres.first(),
                    badge = it.badge.let { badge ->
                        // Adult titles get an "a" suffix on their badge
                        if (it.isAdult && !badge.endsWith("a", true))
                            "${badge}a"
                        else
                            badge
                    },
                    completed = it.contentsState == "completed",
                    lastEpisodePublishedAt = it.lastEpisodePublishedAt,
                    updatedAt = it.updatedAt
                )
            },
            hasNext = value.hasNext
        ))
    }
}
