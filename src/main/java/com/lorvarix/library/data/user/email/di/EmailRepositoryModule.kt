package com.lorvarix.library.data.user.email.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class EmailRepositoryModule
