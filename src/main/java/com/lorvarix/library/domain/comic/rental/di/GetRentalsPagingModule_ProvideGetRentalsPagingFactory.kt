/*
 * Supplies DefaultGetRentalsPaging to Dagger by having the held GetRentalsPagingModule build it
 * from a RentalsRepository.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultGetRentalsPaging
import javax.inject.Provider
import dagger.internal.Factory

class GetRentalsPagingModule_ProvideGetRentalsPagingFactory(
  private val module: GetRentalsPagingModule,
  private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultGetRentalsPaging> {

  /**
   * The repository is read from its provider on every call, before the module builds the result.
   */
  override fun get(): DefaultGetRentalsPaging {
    val repository = repositoryProvider.get()
    return module.provideGetRentalsPaging(repository)
  }
}
