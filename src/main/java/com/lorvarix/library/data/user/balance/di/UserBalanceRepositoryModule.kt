package com.lorvarix.library.data.user.balance.di

/** Holds no state or bindings; its factories build the bindings of this package. */
class UserBalanceRepositoryModule
