/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.lorvarix.library.data.remote.notifications.di

internal class NotificationsRemoteApiModule
