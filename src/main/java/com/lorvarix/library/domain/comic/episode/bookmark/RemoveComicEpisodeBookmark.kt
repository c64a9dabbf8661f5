package com.lorvarix.library.domain.comic.episode.bookmark

import kt.i_2

interface RemoveComicEpisodeBookmark {

    /**
     * Called as remove(episodeId) through the invoke operator; the signature allows a null id.
     */
    operator fun invoke(episodeId: String?): i_2<Boolean?>

}
