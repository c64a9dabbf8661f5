package com.lorvarix.library.data.remote.purchase.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class PurchaseRemoteApiModule
