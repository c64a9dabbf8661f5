package com.lorvarix.library.data.cache.user.genre.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A user's chosen genres, stored comma-joined, and whether the user has set them.
 */
@Entity(tableName = "UserGenresEntity")
data class UserGenresEntity(
    @PrimaryKey
    val userId: Long,
    val isGenrePreferenceSet: Boolean,
    val serializedGenres: String
)
