/*
 * Exposes a response flow as a flow of the stored comics. Collecting it collects source through an
 * InvisibleComicsCollector, so comics is emitted once per response.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvisibleComicsFlow(private val source: Flow<BaseResponse>, private val comics: List<Comic>) : Flow<List<Comic>> {
    override suspend fun collect(collector: FlowCollector<List<Comic>>) =
            source.collect(InvisibleComicsCollector(collector, comics))
}
