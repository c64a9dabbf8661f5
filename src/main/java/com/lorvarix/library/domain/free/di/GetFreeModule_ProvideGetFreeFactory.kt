/*
 * Builds DefaultGetFree instances. Each get() pulls a FreeRepository from the stored provider and
 * returns a new object built on it. The result is typed as Any, and no instance is reused across
 * calls.
 */
package com.lorvarix.library.domain.free.di

import com.lorvarix.library.data.free.FreeRepository
import com.lorvarix.library.domain.free.DefaultGetFree
import dagger.internal.Factory
import javax.inject.Provider

public class GetFreeModule_ProvideGetFreeFactory : Factory<Any> {
  private val module: GetFreeModule

  private val repositoryProvider: Provider<FreeRepository>

  public constructor(module: GetFreeModule,
                     repositoryProvider: Factory<FreeRepository>) {
    this.module = module
    this.repositoryProvider = repositoryProvider
  }

  override fun get(): Any {
    val repository = repositoryProvider.get()
    return DefaultGetFree(repository)
  }
}
