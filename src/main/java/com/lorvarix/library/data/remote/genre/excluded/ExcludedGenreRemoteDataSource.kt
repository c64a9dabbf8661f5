/*
 * Public contract giving flows of a user's excluded genre id strings, for reading and for
 * replacing that list.
 */
package com.lorvarix.library.data.remote.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface ExcludedGenreRemoteDataSource {

    fun getExcludedGenreIds(token: AuthToken, userId: Long): Flow<List<String>>

    fun setExcludedGenreIds(token: AuthToken, userId: Long, excludedGenreIds: List<String>): Flow<List<String>>
}
