/*
 * Empty class with no members, so it provides nothing yet.
 */
package com.lorvarix.library.data.notifications.di

class NotificationsRepositoryModule
