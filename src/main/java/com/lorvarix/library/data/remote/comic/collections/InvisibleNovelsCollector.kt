/*
 * Answers every upstream BaseResponse by emitting the fixed novels list without reading the
 * response, so downstream gets the same list once per response.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.FlowCollector

internal class InvisibleNovelsCollector(
    private val collector: FlowCollector<List<Novel>>,
    private val novels: List<Novel>
) : FlowCollector<BaseResponse> {

    override suspend fun emit(value: BaseResponse) {
        collector.emit(novels)
    }

}
