/*
 * Supplies a SetComicEpisodeBookmark to the dependency graph. It takes the repository source as a
 * Dagger Factory, keeps it as a Provider, and each get() call builds a new
 * DefaultSetComicEpisodeBookmark around the repository it returns.
 */
package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultSetComicEpisodeBookmark
import com.lorvarix.library.domain.comic.episode.bookmark.SetComicEpisodeBookmark
import javax.inject.Provider
import dagger.internal.Factory

class SetComicEpisodeBookmarkModule_ProvideSetComicEpisodeBookmarkFactory(private val module: SetComicEpisodeBookmarkModule, repositoryProvider: Factory<ComicEpisodeBookmarkRepository>) : Factory<SetComicEpisodeBookmark> {
  /**
   * Factory extends Provider, so the argument is stored under the wider Provider type.
   */
  private val repositoryProvider: Provider<ComicEpisodeBookmarkRepository> = repositoryProvider

  /**
   * The repository is fetched again on every call, and a new use case wraps it each time.
   */
  override fun get(): SetComicEpisodeBookmark = DefaultSetComicEpisodeBookmark(repositoryProvider.get())

}
