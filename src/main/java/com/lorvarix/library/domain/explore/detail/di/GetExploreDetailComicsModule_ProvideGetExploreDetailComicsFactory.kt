/*
 * Assembles DefaultGetExploreDetailComics from two injected inputs. get() resolves a Locale and
 * then an ExploreDetailRepository from their providers and passes both to the constructor in that
 * order. Each call yields a distinct instance.
 */
package com.lorvarix.library.domain.explore.detail.di

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailComics
import dagger.internal.Factory
import javax.inject.Provider
import locale.Locale

public class GetExploreDetailComicsModule_ProvideGetExploreDetailComicsFactory : Factory<Any> {
  private val module: GetExploreDetailComicsModule

  private val localeProvider: Provider<Locale>

  private val repositoryProvider: Provider<ExploreDetailRepository>

  /**
   * The locale comes in as a Factory and the repository as a plain Provider. Both are held as
   * Provider fields, and get() calls each of them on every invocation.
   */
  public constructor(
      module: GetExploreDetailComicsModule, localeProvider: Factory<Locale>,
      repositoryProvider: Provider<ExploreDetailRepository>) {
    this.module = module
    this.localeProvider = localeProvider
    this.repositoryProvider = repositoryProvider
  }

  override fun get(): Any {
    val locale = localeProvider.get()
    val repository = repositoryProvider.get()
    return DefaultGetExploreDetailComics(locale, repository)
  }
}
