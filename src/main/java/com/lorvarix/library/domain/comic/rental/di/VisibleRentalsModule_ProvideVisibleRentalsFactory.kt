/*
 * Supplies DefaultVisibleRentals to Dagger by having the held VisibleRentalsModule build it from a
 * RentalsRepository.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultVisibleRentals
import javax.inject.Provider
import dagger.internal.Factory

class VisibleRentalsModule_ProvideVisibleRentalsFactory(
  private val module: VisibleRentalsModule,
  private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultVisibleRentals> {

  /**
   * On each call the repository comes from its provider first, then goes to the module.
   */
  override fun get(): DefaultVisibleRentals {
    val repository = repositoryProvider.get()
    return module.provideVisibleRentals(repository)
  }
}
