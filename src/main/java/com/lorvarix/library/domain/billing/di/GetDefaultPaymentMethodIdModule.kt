package com.lorvarix.library.domain.billing.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetDefaultPaymentMethodIdModule
