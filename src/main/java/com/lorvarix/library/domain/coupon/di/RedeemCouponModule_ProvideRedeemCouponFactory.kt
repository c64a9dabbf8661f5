/*
 * Builds DefaultRedeemCoupon instances. Every get() call resolves a CouponRepository from its
 * provider and passes it to a new use case. Nothing is cached between calls, so each call returns
 * a distinct object.
 */
package com.lorvarix.library.domain.coupon.di

import com.lorvarix.library.data.coupon.CouponRepository
import com.lorvarix.library.domain.coupon.DefaultRedeemCoupon
import dagger.internal.Factory
import javax.inject.Provider

public class RedeemCouponModule_ProvideRedeemCouponFactory : Factory<Any> {
  private val module: RedeemCouponModule

  private val repositoryProvider: Provider<CouponRepository>

  public constructor(module: RedeemCouponModule,
                     repositoryProvider: Factory<CouponRepository>) {
    this.module = module
    this.repositoryProvider = repositoryProvider
  }

  override fun get(): Any {
    val repository = repositoryProvider.get()
    return DefaultRedeemCoupon(repository)
  }
}
