/*
 * Builds DefaultGetRestrictionsPaging instances on demand. get() pulls a RestrictionsRepository
 * from the stored provider and wraps it in a new use case object. The result is typed as Any, so
 * callers must cast it.
 */
package com.lorvarix.library.domain.comic.restriction.di

import com.lorvarix.library.data.comic.restriction.RestrictionsRepository
import com.lorvarix.library.domain.comic.restriction.DefaultGetRestrictionsPaging
import dagger.internal.Factory
import javax.inject.Provider

public class GetRestrictionsPagingModule_ProvideGetRestrictionsPagingFactory : Factory<Any> {
  private val module: GetRestrictionsPagingModule

  private val repositoryProvider: Provider<RestrictionsRepository>

  public constructor(
      module: GetRestrictionsPagingModule, repositoryProvider: Factory<RestrictionsRepository>) {
    this.module = module
    this.repositoryProvider = repositoryProvider
  }

  override fun get(): Any {
    // The repository is resolved again on every call, so whether instances share one repository
    // depends on how the passed-in provider is scoped.
    val repository = repositoryProvider.get()
    return DefaultGetRestrictionsPaging(repository)
  }
}
