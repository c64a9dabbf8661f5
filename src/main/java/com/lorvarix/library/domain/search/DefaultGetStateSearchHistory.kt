/*
 * Implements the invoke operator of GetStateSearchHistory. It calls
 * SearchRepository.getCachedSearchHistory, which takes no arguments, and passes its flow with
 * Dispatchers.IO to b0_2.flowOn.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultGetStateSearchHistory(
    private val repository: SearchRepository
) : GetStateSearchHistory {

    override fun invoke(): Flow<*> {
        return b0_2.flowOn(repository.getCachedSearchHistory(), Dispatchers.IO)
    }

    companion object

}
