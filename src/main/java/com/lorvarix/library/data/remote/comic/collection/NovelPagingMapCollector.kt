/*
 * Converts a page of collection responses into a page of Novel objects, keeping item order and
 * copying hasNext, code and count unchanged, then emits the new page downstream.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import dq.p2
import gn.B2
import kotlinx.coroutines.flow.FlowCollector

class NovelPagingMapCollector(
        private val collector: FlowCollector<PagingResponse<Novel>>
) : FlowCollector<PagingResponse<CollectionsResponse>> {

    override suspend fun emit(value: PagingResponse<CollectionsResponse>) {
        val transformedData = ArrayList<Novel>()
        var attachAdultBadge: String
        for (response in value.data) {
            // The badge is reset from each response, so a suffix added for one item never carries
            // over to the next; non-adult items keep it as received.
            attachAdultBadge = response.badge
            // Adult titles get an "a" appended to the badge
            if (response.isAdult) {
                if (!attachAdultBadge.p2("a", true)) {
                    attachAdultBadge = "$attachAdultBadge" + "a"
                }
            }
            // Completion is an exact match: "completed" gives true, while "Completed" or any other
            // state gives false.
            val novel = Novel(
                    response.id,
                    response.alias,
                    response.title,
                    response.artists.map { it.name },
                    response.genres.B2(),
                    attachAdultBadge,
                    response.contentsState == "completed",
                    response.lastEpisodePublishedAt,
                    response.updatedAt,
                    response.rate
            )
            transformedData.add(novel)
        }
        val response = PagingResponse(transformedData, value.hasNext, value.code, value.count)
        collector.emit(response)
    }
}
