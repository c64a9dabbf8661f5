package com.lorvarix.library.domain.purchase.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class SetPurchaseModule
