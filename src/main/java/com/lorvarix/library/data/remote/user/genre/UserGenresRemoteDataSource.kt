/*
 * Declares the token-aware genre operations that sit above the raw API.
 * DefaultUserGenresRemoteDataSource implements them by mapping responses into UserGenres.
 */
package com.lorvarix.library.data.remote.user.genre

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.genre.UserGenres

interface UserGenresRemoteDataSource {

    suspend fun get(token: AuthToken, userId: Long): UserGenres?

    suspend fun set(token: AuthToken, userId: Long, genres: List<String>): UserGenres?

    suspend fun setTemplate(token: AuthToken, userId: Long, template: Long): UserGenres?

}
