/*
 * Supplies a RemoveComicEpisodeBookmark to the dependency graph. It keeps a Provider of
 * ComicEpisodeBookmarkRepository, and each get() call builds a new
 * DefaultRemoveComicEpisodeBookmark around a repository fetched at that moment.
 */
package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultRemoveComicEpisodeBookmark
import com.lorvarix.library.domain.comic.episode.bookmark.RemoveComicEpisodeBookmark
import javax.inject.Provider
import dagger.internal.Factory

class RemoveComicEpisodeBookmarkModule_ProvideRemoveComicEpisodeBookmarkFactory(private val module: RemoveComicEpisodeBookmarkModule, private val repositoryProvider: Provider<ComicEpisodeBookmarkRepository>) : Factory<RemoveComicEpisodeBookmark> {
  /**
   * Whether the bookmark repository is shared between calls depends only on the provider, since
   * the use case is always new.
   */
  override fun get(): RemoveComicEpisodeBookmark = DefaultRemoveComicEpisodeBookmark(repositoryProvider.get())

}
