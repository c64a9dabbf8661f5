package com.lorvarix.library.domain.user.notification.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class ReadNotificationModule
