package com.lorvarix.library.data.comic.subscriptions.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class SubscriptionsRepositoryModule
