package com.lorvarix.library.domain.comic.free

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.library.data.comic.free.FreeTimerRepository
import app.error2.BaseError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetNullableComicFreeTimer(private val repository: FreeTimerRepository) :
  GetNullableComicFreeTimer {
  /**
   * Takes no token, because it calls the public timer lookup.
   */
  override fun getNullableComicFreeTimer(
    locale: String,
    comicAlias: String,
    lorvarixObjectType: String,
  ): Flow<ComicFreeTimer?> {
    // flowOn sits before catch, so the catch runs in the collector's context but still sees errors
    // raised upstream on Dispatchers.IO.
    return (repository.loadFreeTimerPublic(locale, comicAlias, lorvarixObjectType) as Flow<ComicFreeTimer?>)
      .flowOn(Dispatchers.IO)
      .flatMapConcat { comicFreeTimer -> flow { emit(comicFreeTimer) } }
      // The app's own errors yield no timer; anything else is passed on.
      .catch { error ->
        when (error) {
          is BaseError -> emit(null)
          else -> throw error
        }
      }
  }

  companion object
}
