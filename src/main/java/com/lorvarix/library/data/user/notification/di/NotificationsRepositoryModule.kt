package com.lorvarix.library.data.user.notification.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class NotificationsRepositoryModule
