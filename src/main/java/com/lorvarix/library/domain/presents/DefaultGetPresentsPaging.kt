package com.lorvarix.library.domain.presents

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.data.presents.PresentsRepository

import errors.ErrorMapper

import kotlinx.coroutines.flow.Flow

import adapters.wrap

/**
 * Adds no logic of its own, so paging arguments reach the repository unchanged.
 */
class DefaultGetPresentsPaging(private val repository: PresentsRepository) : GetPresentsPaging {
    /**
     * offset and limit pass through unchecked, and repository errors are mapped by
     * ErrorMapper.mapper.
     */
    override fun loadPresentsPage(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<PagingResponse<Present>> =
        repository.getPresents(token, userId, offset, limit).wrap(ErrorMapper.mapper)

    companion object
}
