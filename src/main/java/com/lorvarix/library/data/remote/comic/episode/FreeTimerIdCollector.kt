/*
 * Turns each free-timer response into an episode id and passes it downstream, using the
 * constructor's episodeId when the response has no data.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeFreeTimerResponse
import com.lorvarix.library.data.remote.response.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FreeTimerIdCollector(
    private val downstream: FlowCollector<Long>,
    private val episodeId: Long
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the DataResponse class is checked at run time, so any other upstream value type
        // throws ClassCastException here.
        val result = value as DataResponse<ComicEpisodeFreeTimerResponse>
        val result1: ComicEpisodeFreeTimerResponse?
        result1 = result.data
        val result2: Long
        // For example, data null with episodeId 42 emits 42.
        result2 = result1?.episodeId ?: episodeId
        downstream.emit(result2)
    }
}
