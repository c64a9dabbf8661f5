package com.lorvarix.library.domain.comic.comicAndEpisodes

import com.lorvarix.library.data.comic.comicAndEpisodes.ComicAndEpisodesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetComicAndEpisodes(private val repository: ComicAndEpisodesRepository) :
  GetComicAndEpisodes {
  override fun getComicAndEpisodes(
    comicAlias: String,
    refreshNeeded: Boolean,
  ): Flow<*> {
    // flowOn moves only the repository flow onto Dispatchers.IO; collectors still receive values in their
    // own context.
    return repository.getComicAndEpisodes(comicAlias, refreshNeeded).flowOn(Dispatchers.IO)
  }

  companion object
}
