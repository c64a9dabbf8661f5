/*
 * Supplies DefaultRemoveRentals to Dagger by having the held RemoveRentalsModule build it from a
 * RentalsRepository.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultRemoveRentals
import javax.inject.Provider
import dagger.internal.Factory

class RemoveRentalsModule_ProvideRemoveRentalsFactory(
  private val module: RemoveRentalsModule,
  private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultRemoveRentals> {

  /**
   * On each call the repository comes from its provider first, then goes to the module to build
   * the result.
   */
  override fun get(): DefaultRemoveRentals {
    val repository = repositoryProvider.get()
    return module.provideRemoveRentals(repository)
  }
}
