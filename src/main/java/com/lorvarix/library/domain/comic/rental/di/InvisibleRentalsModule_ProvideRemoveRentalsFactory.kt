/*
 * Supplies DefaultInvisibleRentals to Dagger; the held InvisibleRentalsModule builds it from a
 * RentalsRepository through its provideRemoveRentals method.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultInvisibleRentals
import javax.inject.Provider
import dagger.internal.Factory

class InvisibleRentalsModule_ProvideRemoveRentalsFactory(
  private val module: InvisibleRentalsModule,
  private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultInvisibleRentals> {

  /**
   * On each call the repository comes from its provider first, then goes to the module.
   */
  override fun get(): DefaultInvisibleRentals {
    val repository = repositoryProvider.get()
    return module.provideRemoveRentals(repository)
  }
}
