/*
 * Removes an episode bookmark by calling ComicEpisodeBookmarkRepository.remove and returning that
 * flow after it goes through v_2.w with n0.a.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import gt.n0
import kotlinx.coroutines.flow.Flow
import kt.v_2

class DefaultRemoveComicEpisodeBookmark(private val repository: ComicEpisodeBookmarkRepository) : RemoveComicEpisodeBookmark {
    override fun invoke(episodeId: String?): Flow<Boolean?> {
        // A null episodeId is forwarded unchanged, and the repository decides what it means.
        return v_2.w(repository.remove(episodeId), n0.a)
    }

    companion object
}
