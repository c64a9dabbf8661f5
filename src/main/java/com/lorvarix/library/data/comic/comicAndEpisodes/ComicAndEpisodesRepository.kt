package com.lorvarix.library.data.comic.comicAndEpisodes

import kotlinx.coroutines.flow.Flow

/**
 * Unlike the other repositories, this takes no auth token or user id.
 */
interface ComicAndEpisodesRepository {
    /**
     * 특정 웹툰 및 모든 화 정보를 관찰합니다.
     *
     * @param comicAlias 웹툰 별칭
     */
    fun getComicAndEpisodes(
        comicAlias: String,
        isAdult: Boolean
    ): Flow<*>
}
