/*
 * Builds DefaultGetExploreDetailTags instances. get() fetches an ExploreDetailRepository from its
 * provider and wraps it in a fresh use case object. No instance is kept between calls.
 */
package com.lorvarix.library.domain.explore.detail.di

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailTags
import dagger.internal.Factory
import javax.inject.Provider

public class GetExploreDetailTagsModule_ProvideGetExploreDetailTagsFactory : Factory<Any> {
  private val module: GetExploreDetailTagsModule

  private val repositoryProvider: Provider<ExploreDetailRepository>

  public constructor(
      module: GetExploreDetailTagsModule, repositoryProvider: Factory<ExploreDetailRepository>) {
    this.module = module
    this.repositoryProvider = repositoryProvider
  }

  /**
   * Callers receive Any and must cast it to the use case type they expect.
   */
  override fun get(): Any {
    val repository = repositoryProvider.get()
    return DefaultGetExploreDetailTags(repository)
  }
}
