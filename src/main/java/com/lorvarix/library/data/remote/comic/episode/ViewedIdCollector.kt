/*
 * Replaces every upstream value, whatever it holds, with the constructor's episodeId, so
 * downstream gets one id per emission.
 */
package com.lorvarix.library.data.remote.comic.episode

import kotlinx.coroutines.flow.FlowCollector

internal class ViewedIdCollector(
    private val downstream: FlowCollector<Long>,
    private val episodeId: Long
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(episodeId)
    }
}
