/*
 * Turns each upstream Boolean, whose value is ignored, into one remove-collections API call using
 * the token's bearer value and the user id.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsRemoveRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Boolean>.removeCollectionsForNovelMap(
    source: DefaultCollectionsRemoteDataSource,
    token: AuthToken,
    userId: Long,
    novels: List<Novel>
) = map {
    source.api.removeCollectionsForNovel(
        token.bearerToken,
        userId,
        CollectionsRemoveRequest(novels.map { it.id })
    )
}
