/*
 * Builds DefaultGetCouponDescription instances. Each get() call asks the repository provider for a
 * CouponRepository and returns a new use case built on it. The result is typed as Any, so callers
 * must cast.
 */
package com.lorvarix.library.domain.coupon.di

import com.lorvarix.library.data.coupon.CouponRepository
import com.lorvarix.library.domain.coupon.DefaultGetCouponDescription
import dagger.internal.Factory
import javax.inject.Provider

public class GetCouponDescriptionModule_ProvideGetCouponDescriptionFactory : Factory<Any> {
  private val module: GetCouponDescriptionModule

  private val repositoryProvider: Provider<CouponRepository>

  /**
   * The repository arrives as a Factory and is stored as a Provider, which Factory extends.
   */
  public constructor(
      module: GetCouponDescriptionModule, repositoryProvider: Factory<CouponRepository>) {
    this.module = module
    this.repositoryProvider = repositoryProvider
  }

  override fun get(): Any {
    val repository = repositoryProvider.get()
    return DefaultGetCouponDescription(repository)
  }
}
