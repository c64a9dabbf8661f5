/*
 * Implements GetComicEpisode by passing every argument, unchanged, to
 * ComicEpisodeRepository.getComicEpisode and returning that flow after it goes through v_2.w
 * together with n0.a.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.data.core.AuthToken
import gt.n0
import kotlinx.coroutines.flow.Flow
import kt.v_2

class DefaultGetComicEpisode(private val repository: ComicEpisodeRepository) : GetComicEpisode {

    override fun loadComicEpisode(token: AuthToken, adult: Boolean, comicAlias: String?, episodeAlias: String, artistRoles: List<ArtistRole>): Flow<ComicEpisodePreparedContent> {
        // Nothing is checked here, so a null comicAlias or an empty artistRoles list reaches the
        // repository as it is.
        return v_2.w(repository.getComicEpisode(token, adult, comicAlias, episodeAlias, artistRoles), n0.a)
    }

    companion object

}
