/*
 * Turns each upstream Boolean into one visible-collections API call carrying the content ids,
 * bearer token and user id.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsVisibleRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Boolean>.visibleCollectionsForInvisibleMap(
    source: DefaultCollectionsRemoteDataSource,
    token: AuthToken,
    userId: Long,
    contents: List<Content>
) = map {
    source.api.visibleCollectionsForInvisible(
        token.bearerToken,
        userId,
        CollectionsVisibleRequest(contents.map {
            // Mixed lists keep order, so comic 3 then novel 7 sends ids [3, 7]; any other Content
            // type throws before the call, failing the flow.
            when (it) {
                is Comic -> it.id
                is Novel -> it.id
                else -> throw IllegalArgumentException("Only novels and comics are supported.")
            }
        })
    )
}
