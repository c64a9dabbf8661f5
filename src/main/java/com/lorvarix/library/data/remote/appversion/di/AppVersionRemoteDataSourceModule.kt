/*
 * Empty internal class with no members, constructor parameters or behavior.
 */
package com.lorvarix.library.data.remote.appversion.di

internal class AppVersionRemoteDataSourceModule
