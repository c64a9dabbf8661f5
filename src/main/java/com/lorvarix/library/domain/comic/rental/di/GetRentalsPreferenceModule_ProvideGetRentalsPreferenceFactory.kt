/*
 * Supplies DefaultGetRentalsPreference to Dagger by having the held GetRentalsPreferenceModule
 * build it from a RentalsRepository.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultGetRentalsPreference
import javax.inject.Provider
import dagger.internal.Factory

class GetRentalsPreferenceModule_ProvideGetRentalsPreferenceFactory(
  private val module: GetRentalsPreferenceModule,
  private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultGetRentalsPreference> {

  /**
   * Each call resolves the repository through its provider first, then passes it to the module to
   * build the result.
   */
  override fun get(): DefaultGetRentalsPreference {
    val repository = repositoryProvider.get()
    return module.provideGetRentalsPreference(repository)
  }
}
