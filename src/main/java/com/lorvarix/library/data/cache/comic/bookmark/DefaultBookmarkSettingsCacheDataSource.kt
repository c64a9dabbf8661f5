/*
 * Stores one bookmark settings row through the DAO and converts between BookmarkSettingsEntity and
 * BookmarkSettings, whose time is kept as a millisecond value. Both reads pass the DAO result
 * through orDefault, which writes and returns a default row (location on, five-minute time) when
 * nothing is stored. Writes run the DAO call on the IO dispatcher and then echo back the given
 * settings, or null after a delete.
 */
package com.lorvarix.library.data.cache.comic.bookmark

import com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkSettingsEntity
import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class DefaultBookmarkSettingsCacheDataSource(
    private val dao: BookmarkSettingsCacheDataAccessObject
) : BookmarkSettingsCacheDataSource {

    /**
     * Unlike getBookmarkSettings, this follows the DAO's flow, so each later change, and each
     * empty emission, produces a new value.
     */
    override fun getStateBookmarkSettings() : Flow<BookmarkSettings> = dao.getBookmarkSettingsFlow()
        .flowOn(Dispatchers.IO)
        .orDefault()
        .map {
            BookmarkSettings(BookmarkSettings.Time.fromMillis(it.time), it.location)
        }

    override fun setBookmarkSettings(bookmarkSettings: BookmarkSettings?): Flow<BookmarkSettings?> =
        flow {
            // A null value removes the stored settings, so the next read falls back to the
            // defaults.
            if (bookmarkSettings == null) {
                dao.deleteAll()
            } else {
                BookmarkSettingsEntity(
                    id = DEFAULT_ID,
                    location = bookmarkSettings.location,
                    time = bookmarkSettings.time.value
                ).also {
                    dao.insert(it)
                }
            }
            emit(Unit)
        }.flowOn(Dispatchers.IO)
            .map { bookmarkSettings }

    override fun getBookmarkSettings(): Flow<BookmarkSettings> = flow {
        emit(dao.getBookmarkSettings())
    }.flowOn(Dispatchers.IO)
        .orDefault()
        .map {
            BookmarkSettings(BookmarkSettings.Time.fromMillis(it.time), it.location)
        }

    /**
     * No stored settings yet: persist and use the defaults. flowOn covers only the query above,
     * so this default insert runs in the collector's context.
     */
    private fun Flow<BookmarkSettingsEntity?>.orDefault(): Flow<BookmarkSettingsEntity> =
        transform { value ->
            if (value == null) {
                val entity = BookmarkSettingsEntity(
                    id = DEFAULT_ID,
                    location = true,
                    time = BookmarkSettings.Time.FiveMinutes.value
                )
                dao.insert(entity)
                // Each value becomes a one-element flow, and flattenConcat collects them in order,
                // so one entity comes out per upstream value.
                emit(flow { emit(entity) })
            } else {
                emit(flow { emit(value) })
            }
        }.flattenConcat()

    companion object {
        // Every insert uses this id, so the settings occupy a single fixed row.
        private const val DEFAULT_ID = 1
    }
}
