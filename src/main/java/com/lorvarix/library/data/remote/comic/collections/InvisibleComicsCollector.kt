/*
 * Replaces each API response with the comics list given at construction, so downstream gets that
 * same list once per response, whatever it holds.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.FlowCollector

class InvisibleComicsCollector(
        private val downstream: FlowCollector<List<Comic>>,
        private val comics: List<Comic>
) : FlowCollector<BaseResponse> {

    override suspend fun emit(value: BaseResponse) =
            downstream.emit(comics)
}
