/*
 * Contract for a flow of a comic and its episodes, by alias.
 */
package com.lorvarix.library.domain.comic.comicAndEpisodes

import kotlinx.coroutines.flow.Flow

interface GetComicAndEpisodes {
  fun getComicAndEpisodes(
    comicAlias: String,
    refreshNeeded: Boolean,
  ): Flow<*>
}
