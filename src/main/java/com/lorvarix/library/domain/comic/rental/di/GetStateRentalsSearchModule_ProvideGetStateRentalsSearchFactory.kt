/*
 * Supplies DefaultGetStateRentalsSearch to Dagger by having the held GetStateRentalsSearchModule
 * build it from a RentalsRepository.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultGetStateRentalsSearch
import javax.inject.Provider
import dagger.internal.Factory

class GetStateRentalsSearchModule_ProvideGetStateRentalsSearchFactory(
  private val module: GetStateRentalsSearchModule,
  private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultGetStateRentalsSearch> {

  /**
   * Each call resolves the repository through its provider first, then passes it to the module to
   * build the result.
   */
  override fun get(): DefaultGetStateRentalsSearch {
    val repository = repositoryProvider.get()
    return module.provideGetStateRentalsSearch(repository)
  }
}
