package com.lorvarix.library.domain.comic.episodes.purchase.di

import com.lorvarix.library.data.comic.episodes.purchase.ComicEpisodesPurchaseRepository
import com.lorvarix.library.domain.comic.episodes.purchase.DefaultSetComicEpisodesPurchase
import javax.inject.Provider
import dagger.internal.Factory

/**
 * The constructor takes a Factory but stores it as Provider, which compiles only because Factory is assignable to
 * Provider.
 */
class SetComicEpisodesPurchaseModule_ProvideSetComicEpisodesPurchaseFactory(
  private val module: SetComicEpisodesPurchaseModule,
  repositoryProvider: Factory<ComicEpisodesPurchaseRepository>
) : Factory<DefaultSetComicEpisodesPurchase> {

  private val repositoryProvider: Provider<ComicEpisodesPurchaseRepository> = repositoryProvider

  override fun get(): DefaultSetComicEpisodesPurchase {
    val repository = repositoryProvider.get()
    return module.provideSetComicEpisodesPurchase(repository)
  }
}
