/*
 * Maps each rental response to true only when both its content id and its episode id equal the
 * requested comic and episode.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeRentalResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RentalMatchCollector(
    private val downstream: FlowCollector<Boolean>,
    private val comicId: String,
    private val episodeId: Long
) : FlowCollector<Any?> {
    // Emits whether the rental response refers to the requested comic and episode.
    override suspend fun emit(value: Any?) {
        val result: Boolean
        val result1: ComicEpisodeRentalResponse
        result1 = value as ComicEpisodeRentalResponse
        val result4: Boolean
        val result3: Long?
        val result2: Long
        result3 = result1.contentId
        // comicId must parse as a decimal Long, otherwise every emission throws
        // NumberFormatException.
        result2 = comicId.toLong()
        result4 = result3 == result2
        val result6: Boolean
        val result5: Long?
        result5 = result1.episodeId
        // The episode is compared only after the content matches. With contentId 12, comicId "12"
        // and episodeId 5 against 6 the result is false, and a null id never matches.
        if (result4) result6 = result5 == episodeId else result6 = false
        result = result6
        downstream.emit(result)
    }
}
