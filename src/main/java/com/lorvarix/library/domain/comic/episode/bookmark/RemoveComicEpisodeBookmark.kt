/*
 * Operator contract so callers remove a bookmark as remove(episodeId), receiving a Flow of
 * nullable Boolean.
 */
package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow

interface RemoveComicEpisodeBookmark {

    operator fun invoke(episodeId: String?): Flow<Boolean?>

}
