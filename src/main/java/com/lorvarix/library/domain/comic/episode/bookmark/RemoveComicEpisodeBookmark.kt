package com.lorvarix.library.domain.comic.episode.bookmark

import kotlinx.coroutines.flow.Flow as i_2

interface RemoveComicEpisodeBookmark {

    /**
     * Called as remove(episodeId) through the invoke operator; the signature allows a null id.
     */
    operator fun invoke(episodeId: String?): i_2<Boolean?>

}
