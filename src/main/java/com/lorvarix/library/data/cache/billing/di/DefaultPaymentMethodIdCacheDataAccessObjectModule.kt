package com.lorvarix.library.data.cache.billing.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class DefaultPaymentMethodIdCacheDataAccessObjectModule
