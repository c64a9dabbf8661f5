/*
 * Emits the fixed comics list for every upstream BaseResponse without reading it, so downstream
 * sees the same list once per response received.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveComicsCollector(
    private val collector: FlowCollector<List<Comic>>,
    private val comics: List<Comic>
) : FlowCollector<BaseResponse> {

    override suspend fun emit(value: BaseResponse) {
        collector.emit(
            comics
        )
    }
}
