package com.lorvarix.library.domain.comic.subscriptions.di

/**
 * Holds no state or bindings; SetNotificationForSubscriptions_ProvideSetComicNotificationFactory
 * builds the use case.
 */
class SetNotificationForSubscriptions
