package com.lorvarix.library.domain.comic.notification.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class SetComicNotificationModule
