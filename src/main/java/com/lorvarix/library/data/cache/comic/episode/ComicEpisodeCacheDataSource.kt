/*
 * Declares the cache-side operations for comic episodes in terms of the core ComicEpisode,
 * permission and preference models, and every operation, read or write, returns a Flow. Episodes
 * are keyed by comic alias plus episode alias, and getEpisodesExcept takes the episode aliases to
 * leave out.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference

interface ComicEpisodeCacheDataSource {
    fun getEpisodes(comicAlias: String): Flow<List<ComicEpisode>>
    fun getEpisodesExcept(comicAlias: String, excludedAliases: ArrayList<String>): Flow<List<ComicEpisode>>
    fun savePermission(permission: ComicEpisodePermission): Flow<Unit>
    fun savePreference(comicAlias: String, preference: ComicEpisodePreference): Flow<Unit>
    fun deleteEpisode(comicAlias: String, episodeAlias: String): Flow<Unit>
    fun saveEpisode(episode: ComicEpisode): Flow<Unit>
    fun get(comicAlias: String, episodeAlias: String): Flow<ComicEpisode?>
}
