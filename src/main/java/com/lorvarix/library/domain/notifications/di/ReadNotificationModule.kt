/*
 * Declares an empty class with no body or constructor parameters.
 */
package com.lorvarix.library.domain.notifications.di

class ReadNotificationModule
