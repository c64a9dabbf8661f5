/*
 * Suspending contract for storing and reading a user's cached genres by user id, with null allowed
 * on both sides.
 */
package com.lorvarix.library.data.cache.user.genre

import com.lorvarix.library.data.core.user.genre.UserGenres

interface UserGenresCacheDataSource {

	suspend fun set(id: Long, userGenres: UserGenres?): UserGenres?

	suspend fun get(id: Long): UserGenres?
}
