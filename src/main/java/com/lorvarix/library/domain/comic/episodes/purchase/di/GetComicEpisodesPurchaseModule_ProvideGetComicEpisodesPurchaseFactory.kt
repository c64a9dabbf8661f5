/*
 * Builds a DefaultGetComicEpisodesPurchase for Dagger by asking the held module to create it from
 * a ComicEpisodesPurchaseRepository.
 */
package com.lorvarix.library.domain.comic.episodes.purchase.di

import com.lorvarix.library.data.comic.episodes.purchase.ComicEpisodesPurchaseRepository
import com.lorvarix.library.domain.comic.episodes.purchase.DefaultGetComicEpisodesPurchase
import javax.inject.Provider
import dagger.internal.Factory

class GetComicEpisodesPurchaseModule_ProvideGetComicEpisodesPurchaseFactory(
  private val module: GetComicEpisodesPurchaseModule,
  private val repositoryProvider: Provider<ComicEpisodesPurchaseRepository>
) : Factory<DefaultGetComicEpisodesPurchase> {

  /**
   * Each call first pulls the repository from its provider, then hands it to the module; whether
   * either object is reused is left to them.
   */
  override fun get(): DefaultGetComicEpisodesPurchase {
    val repository = repositoryProvider.get()
    return module.provideGetComicEpisodesPurchase(repository)
  }
}
