/*
 * Implements GetSearchTags by passing the possibly null token to
 * SearchRepository.getPopularKeywords. That flow is sent, with Dispatchers.IO, to b0_2.flowOn.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultGetSearchTags(
    private val repository: SearchRepository
) : GetSearchTags {

    override fun getSearchTags(token: AuthToken?): Flow<*> {
        return b0_2.flowOn(repository.getPopularKeywords(token), Dispatchers.IO)
    }

    companion object

}
