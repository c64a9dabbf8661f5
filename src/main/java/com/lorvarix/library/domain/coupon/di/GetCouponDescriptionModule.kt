package com.lorvarix.library.domain.coupon.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetCouponDescriptionModule
