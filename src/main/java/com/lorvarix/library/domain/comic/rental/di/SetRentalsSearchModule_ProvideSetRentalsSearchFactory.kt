/*
 * Supplies DefaultSetRentalsSearch to Dagger by having the held SetRentalsSearchModule build it
 * from a RentalsRepository.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultSetRentalsSearch
import javax.inject.Provider
import dagger.internal.Factory

class SetRentalsSearchModule_ProvideSetRentalsSearchFactory(
  private val module: SetRentalsSearchModule,
  private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultSetRentalsSearch> {

  /**
   * The repository is read from its provider on every call, before the module builds the result.
   */
  override fun get(): DefaultSetRentalsSearch {
    val repository = repositoryProvider.get()
    return module.provideSetRentalsSearch(repository)
  }
}
