/*
 * Supplies a GetComicEpisodeBookmarkTime to the dependency graph. It keeps a Provider of
 * ComicEpisodeBookmarkRepository, and each get() call builds a new
 * DefaultGetComicEpisodeBookmarkTime around a repository fetched at that moment.
 */
package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultGetComicEpisodeBookmarkTime
import com.lorvarix.library.domain.comic.episode.bookmark.GetComicEpisodeBookmarkTime
import javax.inject.Provider
import dagger.internal.Factory

class GetComicEpisodeBookmarkTimeModule_ProvideGetComicEpisodeBookmarkTimeFactory(private val module: GetComicEpisodeBookmarkTimeModule, private val repositoryProvider: Provider<ComicEpisodeBookmarkRepository>) : Factory<GetComicEpisodeBookmarkTime> {
  /**
   * The repository is looked up on each call, so this factory holds no repository instance of its
   * own.
   */
  override fun get(): GetComicEpisodeBookmarkTime = DefaultGetComicEpisodeBookmarkTime(repositoryProvider.get())
}
