/*
 * Contract for reading and updating a user's stored tag detail filter and sort preference, keyed
 * by user id.
 */
package com.lorvarix.library.data.local.tag

import app.data.db.entity.TagDetailUserPreference
import kotlinx.coroutines.flow.Flow

interface TagLocalDataSource {

    suspend fun saveFilter(userId: Long, filter: String)

    suspend fun saveSort(userId: Long, sort: String)

    fun getTagDetailUserPreference(userId: Long): Flow<TagDetailUserPreference>
}
