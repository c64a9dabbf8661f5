/*
 * Declares a class with no members, parameters or annotations.
 */
package com.lorvarix.library.data.remote.comic.recents.di

class RecentsRemoteDataSourceModule
