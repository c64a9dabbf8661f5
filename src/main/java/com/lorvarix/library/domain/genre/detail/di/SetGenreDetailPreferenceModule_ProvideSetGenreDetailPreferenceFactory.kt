/*
 * Builds DefaultSetGenreDetailPreference instances on the same GenreDetailRepository type as the
 * preceding factory. get() resolves the repository and wraps it in a new object, returned as Any.
 */
package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenreDetailRepository
import com.lorvarix.library.domain.genre.detail.DefaultSetGenreDetailPreference
import dagger.internal.Factory
import javax.inject.Provider

public class SetGenreDetailPreferenceModule_ProvideSetGenreDetailPreferenceFactory : Factory<Any> {
  private val module: SetGenreDetailPreferenceModule

  private val repositoryProvider: Provider<GenreDetailRepository>

  public constructor(
      module: SetGenreDetailPreferenceModule,
      repositoryProvider: Factory<GenreDetailRepository>) {
    this.module = module
    this.repositoryProvider = repositoryProvider
  }

  override fun get(): Any {
    // There is no caching here, so two get() calls produce two separate use case objects.
    val repository = repositoryProvider.get()
    return DefaultSetGenreDetailPreference(repository)
  }
}
