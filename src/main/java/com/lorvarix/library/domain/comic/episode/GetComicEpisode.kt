/*
 * Contract for loading one episode's prepared content as a Flow, selected by token, adult flag,
 * optional comic alias, episode alias and artist roles.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetComicEpisode {

    fun loadComicEpisode(token: AuthToken, adult: Boolean, comicAlias: String?, episodeAlias: String, artistRoles: List<ArtistRole>): Flow<ComicEpisodePreparedContent>
}
