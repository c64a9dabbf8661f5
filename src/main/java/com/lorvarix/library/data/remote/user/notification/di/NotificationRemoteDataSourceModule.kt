/*
 * Declares an empty class with no members, state or behavior.
 */
package com.lorvarix.library.data.remote.user.notification.di

class NotificationRemoteDataSourceModule
