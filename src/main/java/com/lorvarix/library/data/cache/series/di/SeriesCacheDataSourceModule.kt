/*
 * Declares an empty class with no members, constructors or annotations.
 */
package com.lorvarix.library.data.cache.series.di

class SeriesCacheDataSourceModule
