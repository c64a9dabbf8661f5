/*
 * Builds DefaultGetGenreDetailPreference instances. Each get() takes a GenreDetailRepository from
 * the provider and returns a new object built on it, typed as Any.
 */
package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenreDetailRepository
import com.lorvarix.library.domain.genre.detail.DefaultGetGenreDetailPreference
import dagger.internal.Factory
import javax.inject.Provider

public class GetGenreDetailPreferenceModule_ProvideGetGenreDetailPreferenceFactory : Factory<Any> {
  private val module: GetGenreDetailPreferenceModule

  private val repositoryProvider: Provider<GenreDetailRepository>

  public constructor(
      module: GetGenreDetailPreferenceModule,
      repositoryProvider: Factory<GenreDetailRepository>) {
    this.module = module
    this.repositoryProvider = repositoryProvider
  }

  override fun get(): Any {
    // Because this runs on every get(), the provider passed in decides whether repeated calls
    // share one repository.
    val repository = repositoryProvider.get()
    return DefaultGetGenreDetailPreference(repository)
  }
}
