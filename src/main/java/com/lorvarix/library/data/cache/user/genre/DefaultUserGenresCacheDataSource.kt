/*
 * Caches a user's genre list in a single table through the DAO. The genres are stored as one
 * comma-joined string and split again on read.
 */
package com.lorvarix.library.data.cache.user.genre

import com.lorvarix.library.data.cache.user.genre.model.UserGenresEntity
import com.lorvarix.library.data.core.user.genre.UserGenres

class DefaultUserGenresCacheDataSource(private val dao: UserGenresCacheDataAccessObject) :
	UserGenresCacheDataSource {

	override suspend fun set(id: Long, userGenres: UserGenres?): UserGenres? {
		if (userGenres == null) {
			// delete() has no filter, so this removes every stored row, not only the row for this
			// id.
			dao.delete()
			return null
		}

		val entity =
			UserGenresEntity(
				userId = id,
				serializedGenres = userGenres.genres.joinToString(","),
				isGenrePreferenceSet = userGenres.preference,
			)

		dao.insert(entity)
		return userGenres
	}

	override suspend fun get(id: Long): UserGenres? {
		val entities = dao.getAll()
		if (entities.isNullOrEmpty()) return null
		val userGenres = entities.firstOrNull { it.userId == id }
		// No entry for this user: clear the cache.
		if (userGenres == null) {
			dao.delete()
			return null
		}
		return UserGenres(
			genres = userGenres.serializedGenres.split(","),
			preference = userGenres.isGenrePreferenceSet
		)
	}

	companion object
}
