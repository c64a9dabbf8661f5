/*
 * Reads and writes a cached bookmark location through the DAO, converting between stored entities
 * and Bookmark values. A found location is deleted after it is read, so a later read for the same
 * alias yields null. Writing inserts the bookmark, or clears all locations for null, then returns
 * the caller's value.
 */
package com.lorvarix.library.data.cache.comic.bookmark

import com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkLocationEntity
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultBookmarkLocationCacheDataSource(
    private val dao: BookmarkLocationCacheDataAccessObject
) : BookmarkLocationCacheDataSource {

    /**
     * The viewer is stored as its value and restored through fromValue, mirroring
     * setBookmarkLocation.
     */
    private fun BookmarkLocationEntity.toBookmark(): Bookmark = Bookmark(
        comicAlias,
        comicTitle,
        episodeAlias,
        bookmarkAt,
        Bookmark.Viewer.fromValue(bookmarkViewer),
        bookmarkOffset
    )

    override fun getBookmarkLocation(alias: String?): Flow<Bookmark?> =
        flow { emit(alias?.let { dao.getLocation(it) }) }
            .flowOn(Dispatchers.IO)
            .map { bookmarkEntity -> bookmarkEntity?.toBookmark() }
            .map { bookmark ->
                // The cached location is removed once it has been read
                if (bookmark != null) {
                    // Here alias cannot be null, since a non-null bookmark only comes from a
                    // lookup made with a non-null alias.
                    dao.deleteByAuthority(alias!!)
                }
                bookmark
            }

    override fun setBookmarkLocation(bookmark: Bookmark?): Flow<Bookmark?> =
        flow {
            // A null bookmark clears the stored locations instead of writing one.
            if (bookmark == null) {
                dao.deleteAll()
            } else dao.insert(
                BookmarkLocationEntity(
                    bookmark.comicAlias,
                    bookmark.comicTitle,
                    bookmark.episodeAlias,
                    bookmark.bookmarkAt,
                    bookmark.bookmarkViewer.value,
                    bookmark.bookmarkOffset
                )
            )
            // This single emission lets the following map hand back the caller's bookmark, null
            // included, after the write completes.
            emit(Unit)
        }.flowOn(Dispatchers.IO)
            .map { bookmark }

    companion object
}
