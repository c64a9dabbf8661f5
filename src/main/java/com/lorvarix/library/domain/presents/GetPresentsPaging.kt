/*
 * Declares the contract for fetching one page of Present items as a Flow of PagingResponse, plus
 * an invoke operator so an instance can be called like a function.
 */
package com.lorvarix.library.domain.presents

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.presents.Present

import kotlinx.coroutines.flow.Flow

/**
 * GetPresentsPaging Use Case.
 */
interface GetPresentsPaging {
    /**
     * Provides a [Flow] of [PagingResponse] of [Present]s.
     */
    fun loadPresentsPage(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<PagingResponse<Present>>

    /**
     * Passes its arguments unchanged to loadPresentsPage.
     */
    operator fun invoke(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<PagingResponse<Present>> =
        loadPresentsPage(token, userId, offset, limit)
}
