package com.lorvarix.library.data.user.balance.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class UserBalanceRepositoryApplicationModule
