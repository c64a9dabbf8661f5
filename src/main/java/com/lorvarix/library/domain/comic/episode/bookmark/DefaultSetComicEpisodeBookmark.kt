/*
 * Saves an episode bookmark by handing it to ComicEpisodeBookmarkRepository.setBookmark and
 * returning that flow after it goes through v_2.w with n0.a.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmark
import gt.n0
import kotlinx.coroutines.flow.Flow
import kt.v_2

class DefaultSetComicEpisodeBookmark(private val repository: ComicEpisodeBookmarkRepository) : SetComicEpisodeBookmark {
    override fun saveBookmark(bookmark: ComicEpisodeBookmark): Flow<Boolean?> {
        // The result is a nullable Boolean flow, so callers must be ready for a null result as
        // well as true or false.
        return v_2.w(repository.setBookmark(bookmark), n0.a)
    }

    companion object
}
