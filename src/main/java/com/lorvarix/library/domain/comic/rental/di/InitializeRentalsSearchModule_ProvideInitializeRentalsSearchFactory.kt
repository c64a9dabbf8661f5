/*
 * Supplies DefaultInitializeRentalsSearch to Dagger by having the held
 * InitializeRentalsSearchModule build it from a RentalsRepository.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultInitializeRentalsSearch
import javax.inject.Provider
import dagger.internal.Factory

class InitializeRentalsSearchModule_ProvideInitializeRentalsSearchFactory(
  private val module: InitializeRentalsSearchModule,
  private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultInitializeRentalsSearch> {

  /**
   * Each call resolves the repository through its provider first, then passes it to the module to
   * build the result.
   */
  override fun get(): DefaultInitializeRentalsSearch {
    val repository = repositoryProvider.get()
    return module.provideInitializeRentalsSearch(repository)
  }
}
