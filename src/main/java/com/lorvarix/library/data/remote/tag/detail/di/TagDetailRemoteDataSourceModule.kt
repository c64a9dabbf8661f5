/*
 * Declares an empty internal class with no members or constructor arguments.
 */
package com.lorvarix.library.data.remote.tag.detail.di

internal class TagDetailRemoteDataSourceModule
