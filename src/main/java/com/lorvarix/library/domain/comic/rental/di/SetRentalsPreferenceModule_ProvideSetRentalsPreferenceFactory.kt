/*
 * Supplies DefaultSetRentalsPreference to Dagger by having the held SetRentalsPreferenceModule
 * build it from a RentalsRepository.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultSetRentalsPreference
import javax.inject.Provider
import dagger.internal.Factory

class SetRentalsPreferenceModule_ProvideSetRentalsPreferenceFactory(
  private val module: SetRentalsPreferenceModule,
  private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultSetRentalsPreference> {

  /**
   * Each call resolves the repository through its provider first, then passes it to the module to
   * build the result.
   */
  override fun get(): DefaultSetRentalsPreference {
    val repository = repositoryProvider.get()
    return module.provideSetRentalsPreference(repository)
  }
}
