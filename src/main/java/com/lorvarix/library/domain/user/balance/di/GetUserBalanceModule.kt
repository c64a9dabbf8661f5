package com.lorvarix.library.domain.user.balance.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetUserBalanceModule
