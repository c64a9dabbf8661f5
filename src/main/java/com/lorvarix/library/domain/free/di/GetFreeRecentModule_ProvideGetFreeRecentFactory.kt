/*
 * Builds DefaultGetFreeRecent instances. Each get() call resolves a FreeRepository and wraps it in
 * a new object. Nothing is kept between calls, so repeated calls return distinct instances.
 */
package com.lorvarix.library.domain.free.di

import com.lorvarix.library.data.free.FreeRepository
import com.lorvarix.library.domain.free.DefaultGetFreeRecent
import dagger.internal.Factory
import javax.inject.Provider

public class GetFreeRecentModule_ProvideGetFreeRecentFactory : Factory<Any> {
  private val module: GetFreeRecentModule

  private val repositoryProvider: Provider<FreeRepository>

  public constructor(module: GetFreeRecentModule,
                     repositoryProvider: Factory<FreeRepository>) {
    this.module = module
    this.repositoryProvider = repositoryProvider
  }

  override fun get(): Any {
    val repository = repositoryProvider.get()
    return DefaultGetFreeRecent(repository)
  }
}
