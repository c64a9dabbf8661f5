/*
 * Declares the Room queries for the genre cache table: an insert that replaces on conflict, a read
 * of every row, and a delete that empties the table.
 */
package com.lorvarix.library.data.cache.user.genre

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.user.genre.model.UserGenresEntity

@Dao
interface UserGenresCacheDataAccessObject {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insert(entity: UserGenresEntity)

	@Query(value = "SELECT * FROM UserGenresEntity")
	suspend fun getAll(): List<UserGenresEntity>?

	@Query(value = "DELETE FROM UserGenresEntity")
	suspend fun delete()
}
