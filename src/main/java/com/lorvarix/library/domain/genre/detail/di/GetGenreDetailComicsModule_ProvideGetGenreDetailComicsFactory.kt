/*
 * Builds DefaultGetGenreDetailComics instances. get() resolves a GenreDetailRepository from its
 * provider and constructs a new use case around it on every call.
 */
package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenreDetailRepository
import com.lorvarix.library.domain.genre.detail.DefaultGetGenreDetailComics
import dagger.internal.Factory
import javax.inject.Provider

public class GetGenreDetailComicsModule_ProvideGetGenreDetailComicsFactory : Factory<Any> {
  private val module: GetGenreDetailComicsModule

  private val repositoryProvider: Provider<GenreDetailRepository>

  /**
   * This constructor takes the repository as a plain Provider rather than a Factory, so any
   * Provider implementation is accepted.
   */
  public constructor(
      module: GetGenreDetailComicsModule,
      repositoryProvider: Provider<GenreDetailRepository>) {
    this.module = module
    this.repositoryProvider = repositoryProvider
  }

  override fun get(): Any {
    val repository = repositoryProvider.get()
    return DefaultGetGenreDetailComics(repository)
  }
}
