/*
 * Supplies a SetComicEpisodeBookmarkTime to the dependency graph. It keeps a Provider of
 * ComicEpisodeBookmarkRepository, and each get() call builds a new
 * DefaultSetComicEpisodeBookmarkTime around a repository fetched at that moment.
 */
package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultSetComicEpisodeBookmarkTime
import com.lorvarix.library.domain.comic.episode.bookmark.SetComicEpisodeBookmarkTime
import javax.inject.Provider
import dagger.internal.Factory

class SetComicEpisodeBookmarkTimeModule_ProvideSetComicEpisodeBookmarkTimeFactory(private val module: SetComicEpisodeBookmarkTimeModule, private val repositoryProvider: Provider<ComicEpisodeBookmarkRepository>) : Factory<SetComicEpisodeBookmarkTime> {
  /**
   * No instance is cached here, so repeated calls give separate use cases whose repository sharing
   * is decided by the provider.
   */
  override fun get(): SetComicEpisodeBookmarkTime = DefaultSetComicEpisodeBookmarkTime(repositoryProvider.get())



}
