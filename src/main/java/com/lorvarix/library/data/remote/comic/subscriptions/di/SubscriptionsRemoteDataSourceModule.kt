/*
 * Declares an empty class that holds no members, state or behavior.
 */
package com.lorvarix.library.data.remote.comic.subscriptions.di

class SubscriptionsRemoteDataSourceModule
