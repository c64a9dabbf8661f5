/*
 * Declares an empty internal class with no members or constructor arguments.
 */
package com.lorvarix.library.data.remote.user.added.di

internal class UserAddedInformationRemoteDataSourceModule
