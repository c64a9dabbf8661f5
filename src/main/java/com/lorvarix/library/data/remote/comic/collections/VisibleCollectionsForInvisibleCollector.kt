/*
 * Serves as the collector for an upstream Boolean flow. Each Boolean received, whatever its value,
 * sends one visibleCollectionsForInvisible request for the contents and passes its BaseResponse to
 * the wrapped collector.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsVisibleRequest
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleCollectionsForInvisibleCollector(
    private val collector: FlowCollector<BaseResponse>,
    private val contents: List<Content>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Ids keep the order of contents; for example, a comic followed by a novel gives a
        // two-element list of their ids.
        val ids = mutableListOf<String>().also { list ->
            contents.forEach {
                // Content that is neither a Comic nor a Novel ends the emit with an
                // IllegalArgumentException before any request is sent.
                when (it) {
                    is Comic -> it.id
                    is Novel -> it.id
                    else -> throw IllegalArgumentException("Only novels and comics are supported.")
                }.also { id ->
                    list.add(id)
                }
            }
        }
        collector.emit(
            source.getApi().visibleCollectionsForInvisible(
                token.token,
                userId,
                CollectionsVisibleRequest(ids)
            )
        )
    }

}
