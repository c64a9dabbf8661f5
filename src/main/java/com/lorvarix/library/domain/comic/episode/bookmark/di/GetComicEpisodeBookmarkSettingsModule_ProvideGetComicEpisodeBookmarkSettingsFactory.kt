/*
 * Supplies a GetComicEpisodeBookmarkSettings to the dependency graph. The constructor keeps the
 * module and a Provider of ComicEpisodeBookmarkRepository, and each get() call builds a new
 * DefaultGetComicEpisodeBookmarkSettings around a repository fetched at that moment.
 */
package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultGetComicEpisodeBookmarkSettings
import com.lorvarix.library.domain.comic.episode.bookmark.GetComicEpisodeBookmarkSettings
import javax.inject.Provider
import dagger.internal.Factory

class GetComicEpisodeBookmarkSettingsModule_ProvideGetComicEpisodeBookmarkSettingsFactory(private val module: GetComicEpisodeBookmarkSettingsModule, private val repositoryProvider: Provider<ComicEpisodeBookmarkRepository>) : Factory<GetComicEpisodeBookmarkSettings> {
  /**
   * The repository is requested on every call instead of once at construction, so its lifetime is
   * set by the provider.
   */
  override fun get(): GetComicEpisodeBookmarkSettings = DefaultGetComicEpisodeBookmarkSettings(repositoryProvider.get())

}
