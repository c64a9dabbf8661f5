/*
 * Forwards page requests to PresentsRepository.getPresents and returns its Flow of PagingResponse
 * of Present, with the upstream moved onto Dispatchers.IO by flowOn. No paging position is kept,
 * so callers pass offset and limit on every request.
 */
package com.lorvarix.library.domain.presents

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.data.presents.PresentsRepository

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOn

class DefaultGetPresentsPaging(private val repository: PresentsRepository) : GetPresentsPaging {
    /**
     * offset and limit pass through unchecked; the repository work runs on Dispatchers.IO.
     */
    override fun loadPresentsPage(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<PagingResponse<Present>> =
        repository.getPresents(token, userId, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
