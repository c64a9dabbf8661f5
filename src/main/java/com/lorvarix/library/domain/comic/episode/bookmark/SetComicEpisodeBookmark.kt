/*
 * Contract for storing a ComicEpisodeBookmark, reporting the outcome as a Flow of nullable
 * Boolean.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmark
import kotlinx.coroutines.flow.Flow

interface SetComicEpisodeBookmark {

    fun saveBookmark(bookmark: ComicEpisodeBookmark): Flow<Boolean?>
}
