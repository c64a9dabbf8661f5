/*
 * Builds a new DefaultLibraryCacheDataSource on every get call, wrapping whatever DAO the injected
 * DAO factory returns at that moment, with nothing cached between calls.
 */
package com.lorvarix.library.data.cache.comic.library.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.comic.library.DefaultLibraryCacheDataSource
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject

public class LibraryCacheDataSourceModule_ProvideLibraryCacheDataSourceFactory : Factory<DefaultLibraryCacheDataSource> {
  private lateinit var module: LibraryCacheDataSourceModule

  private lateinit var daoProvider: Factory<LibraryCacheDataAccessObject>

  /**
   * Fields stay uninitialized here, so get throws UninitializedPropertyAccessException unless the
   * two-argument constructor was used.
   */
  public constructor()

  public constructor(module: LibraryCacheDataSourceModule, daoProvider: Factory<LibraryCacheDataAccessObject>) {
    this.module = module
    this.daoProvider = daoProvider
  }

  public override fun `get`(): DefaultLibraryCacheDataSource =
      DefaultLibraryCacheDataSource(daoProvider.get())
}
