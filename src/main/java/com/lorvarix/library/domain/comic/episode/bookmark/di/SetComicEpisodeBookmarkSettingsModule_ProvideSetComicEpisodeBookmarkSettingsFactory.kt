package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultSetComicEpisodeBookmarkSettings
import com.lorvarix.library.domain.comic.episode.bookmark.SetComicEpisodeBookmarkSettings
import mc.RepositoryProvider
import javax.inject.Provider
import dagger.internal.Factory

/**
 * The repository provider arrives as a RepositoryProvider and is stored as Provider; each get() call
 * fetches the repository again and builds a new instance.
 */
class SetComicEpisodeBookmarkSettingsModule_ProvideSetComicEpisodeBookmarkSettingsFactory(private val module: SetComicEpisodeBookmarkSettingsModule, repositoryProvider: RepositoryProvider<ComicEpisodeBookmarkRepository>) : Factory<SetComicEpisodeBookmarkSettings> {
  private val repositoryProvider: Provider<ComicEpisodeBookmarkRepository> = repositoryProvider

  override fun get(): SetComicEpisodeBookmarkSettings = DefaultSetComicEpisodeBookmarkSettings(repositoryProvider.get())

}
