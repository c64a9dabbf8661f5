package com.lorvarix.library.data.purchase.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class PurchaseRepositoryModule
