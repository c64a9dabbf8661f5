/*
 * Maps each upstream value to a Boolean that tells whether it equals the constructor's episodeId.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.FlowCollector

internal class FreeTimerMatchCollector(
    private val downstream: FlowCollector<Boolean>,
    private val episodeId: Long
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result: Long
        val result1: Long
        // Any Number is widened to Long, so Int 7 matches episodeId 7L, while null or a non-number
        // throws.
        result = (value as Number).toLong()
        result1 = episodeId
        val result2: Boolean
        result2 = result == result1
        downstream.emit(result2)
    }
}
