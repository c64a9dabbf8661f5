/*
 * Turns a BaseResponse flow into a flow of the given novels by collecting upstream through
 * InvisibleNovelsCollector. Nothing runs until collection, and an upstream that emits nothing
 * yields nothing.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.api.common.response.BaseResponse

internal class InvisibleNovelsFlow(
    private val upstream: Flow<BaseResponse>,
    private val novels: List<Novel>
) : Flow<List<Novel>> {

    override suspend fun collect(collector: FlowCollector<List<Novel>>) {
        upstream.collect(
            InvisibleNovelsCollector(collector, novels)
        )
    }

}
