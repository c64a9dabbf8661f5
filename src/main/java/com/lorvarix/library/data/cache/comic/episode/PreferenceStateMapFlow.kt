/*
 * Maps each stored preference entity to the core preference model, one output per input.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference

internal fun Flow<ComicEpisodePreferenceEntity>.preferenceStateMap(): Flow<ComicEpisodePreference> {
  return this.map {
    // Arguments are positional, so a reordered constructor would swap these same-typed flags
    // without a compile error.
    ComicEpisodePreference(
      it.scroll,
      it.lorvarixPass,
      it.commentPreview,
      it.positionRemember
    )
  }
}
