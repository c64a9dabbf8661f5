package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity

// Emits a single-value flow per stored preference; a missing preference is
// replaced by a default one, which is stored first.
internal fun DefaultComicEpisodeCacheDataSource.preferenceStateIfNull(
  source: Flow<ComicEpisodePreferenceEntity?>,
  alias: String
): Flow<Flow<ComicEpisodePreferenceEntity>> {
  return flow {
    source.collect { entity ->
      emit(
        if (entity == null) {
          // Defaults: scroll, comment preview and position memory on; the pass flag off.
          val created = ComicEpisodePreferenceEntity(
            alias = alias,
            scroll = true,
            lorvarixPass = false,
            commentPreview = true,
            positionRemember = true
          )
          // Upserted before emitting, so the default is stored before any collector sees it; each
          // later null stores it again.
          preferenceDao.upsert(created)
          flow { emit(created) }
        } else {
          flow { emit(entity) }
        }
      )
    }
  }
}
