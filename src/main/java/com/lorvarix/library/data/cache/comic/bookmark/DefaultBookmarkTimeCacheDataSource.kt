/*
 * Converts between stored bookmark rows and the domain Bookmark, exposing reads and writes as cold
 * flows whose DAO work runs on the IO dispatcher. Nothing touches storage until a flow is
 * collected. Reads map the fetched entity to a Bookmark, and writes report back the bookmark they
 * were given.
 */
package com.lorvarix.library.data.cache.comic.bookmark

import com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkTimeEntity
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultBookmarkTimeCacheDataSource(
    private val dao: BookmarkTimeCacheDataAccessObject
) : BookmarkTimeCacheDataSource {

    companion object;

    /**
     * flowOn moves only the upstream DAO call to IO, so the mapping below runs on the collector's
     * context; an absent row becomes a null Bookmark.
     */
    override fun getBookmarkTime(): Flow<Bookmark?> = flow {
        emit(dao.getBookmarkTime())
    }.flowOn(Dispatchers.IO)
        .map {
            it?.let {
                Bookmark(
                    comicAlias = it.comicAlias,
                    comicTitle = it.comicTitle,
                    episodeAlias = it.episodeAlias,
                    bookmarkAt = it.bookmarkAt,
                    bookmarkViewer = Bookmark.Viewer.fromValue(it.bookmarkViewer),
                    bookmarkOffset = it.bookmarkOffset
                )
            }
        }

    /**
     * A null bookmark clears every row, and that null is what gets emitted.
     */
    override fun setBookmarkTime(bookmark: Bookmark?): Flow<Bookmark?> = flow {
        if (bookmark == null) {
            dao.deleteAll()
        } else {
            // The table keeps a single bookmark row with id 1
            dao.insert(
                BookmarkTimeEntity(
                    id = 1,
                    comicAlias = bookmark.comicAlias,
                    comicTitle = bookmark.comicTitle,
                    episodeAlias = bookmark.episodeAlias,
                    bookmarkAt = bookmark.bookmarkAt,
                    bookmarkViewer = bookmark.bookmarkViewer.value,
                    bookmarkOffset = bookmark.bookmarkOffset
                )
            )
        }
        // The Unit is replaced by the argument, so callers get back what they passed in, not a
        // fresh read of the table.
        emit(Unit)
    }.flowOn(Dispatchers.IO)
        .map { bookmark }

}
