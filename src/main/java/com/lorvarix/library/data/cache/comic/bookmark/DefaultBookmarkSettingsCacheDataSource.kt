package com.lorvarix.library.data.cache.comic.bookmark

import com.lorvarix.library.core.coroutines.flow.ifNull
import com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkSettingsEntity
import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultBookmarkSettingsCacheDataSource(
    private val dao: BookmarkSettingsCacheDataAccessObject
) : BookmarkSettingsCacheDataSource {

    override fun getStateBookmarkSettings() : Flow<BookmarkSettings> = dao.stateBookmarkSettings()
        .flowOn(Dispatchers.IO)
        .ifNull {
            // No stored settings yet: persist and use the defaults
            BookmarkSettingsEntity(
                id = DEFAULT_ID,
                location = true,
                time = BookmarkSettings.Time.FiveMinutes.value
            ).also {
                // flowOn covers only the query above, so this default insert runs in the
                // collector's context.
                dao.insertBookmarkSettings(it)
            }
        }
        .map {
            BookmarkSettings(BookmarkSettings.Time.fromMillis(it.time), it.location)
        }

    override fun setBookmarkSettings(settings: BookmarkSettings): Flow<BookmarkSettings> =
        flow {
            BookmarkSettingsEntity(
                id = DEFAULT_ID,
                location = settings.isLocation,
                time = settings.time.value
            ).also {
                dao.insertBookmarkSettings(it)
            }
            // The flow returns the settings passed in, not a reread of the stored row.
            emit(Unit)
        }.flowOn(Dispatchers.IO)
            .map { settings }

    /**
     * Reads the row once, unlike getStateBookmarkSettings, which follows the DAO's stream.
     */
    override fun getBookmarkSettings(): Flow<BookmarkSettings> = flow {
        emit(dao.bookmarkSettings())
    }.flowOn(Dispatchers.IO)
        .ifNull {
            // No stored settings yet: persist and use the defaults
            BookmarkSettingsEntity(
                id = DEFAULT_ID,
                location = true,
                time = BookmarkSettings.Time.FiveMinutes.value
            ).also {
                dao.insertBookmarkSettings(it)
            }
        }
        .map {
            BookmarkSettings(BookmarkSettings.Time.fromMillis(it.time), it.location)
        }

    companion object {
        /**
         * Every read and write uses this one id, so the settings are kept as a single row.
         */
        private const val DEFAULT_ID = 1
    }
}
