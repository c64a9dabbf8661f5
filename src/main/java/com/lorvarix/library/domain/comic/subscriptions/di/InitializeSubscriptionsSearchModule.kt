package com.lorvarix.library.domain.comic.subscriptions.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class InitializeSubscriptionsSearchModule
