/*
 * An empty class with no members, so it provides nothing.
 */
package com.lorvarix.library.data.remote.search.di

class SearchRemoteDataSourceModule
