/*
 * Turns a BaseResponse flow into a flow of the given comics by collecting upstream through
 * RemoveComicsCollector. Nothing runs until collection, and an upstream with no emissions yields
 * nothing.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.api.common.response.BaseResponse

internal class RemoveComicsFlow(
    private val upstream: Flow<BaseResponse>,
    private val comics: List<Comic>
) : Flow<List<Comic>> {

    override suspend fun collect(collector: FlowCollector<List<Comic>>) {
        upstream.collect(
            RemoveComicsCollector(collector, comics)
        )
    }

}
