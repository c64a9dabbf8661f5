/*
 * Supplies a GetStateComicEpisodeBookmarkSettings to the dependency graph. It takes the repository
 * source as a Dagger Factory, keeps it as a Provider, and each get() call builds a new
 * DefaultGetStateComicEpisodeBookmarkSettings around the repository it returns.
 */
package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultGetStateComicEpisodeBookmarkSettings
import com.lorvarix.library.domain.comic.episode.bookmark.GetStateComicEpisodeBookmarkSettings
import javax.inject.Provider
import dagger.internal.Factory

class GetStateComicEpisodeBookmarkSettingsModule_ProvideGetStateComicEpisodeBookmarkSettingsFactory(private val module: GetStateComicEpisodeBookmarkSettingsModule, repositoryProvider: Factory<ComicEpisodeBookmarkRepository>) : Factory<GetStateComicEpisodeBookmarkSettings> {
  /**
   * Factory extends Provider, so the argument is stored under the wider type and nothing more.
   */
  private val repositoryProvider: Provider<ComicEpisodeBookmarkRepository> = repositoryProvider

  /**
   * A fresh use case is created per call, and the repository is fetched again each time.
   */
  override fun get(): GetStateComicEpisodeBookmarkSettings = DefaultGetStateComicEpisodeBookmarkSettings(repositoryProvider.get())

}
