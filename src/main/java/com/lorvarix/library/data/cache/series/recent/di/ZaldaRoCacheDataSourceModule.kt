/*
 * Declares an empty class with no members, annotations or bindings.
 */
package com.lorvarix.library.data.cache.series.recent.di

class ZaldaRoCacheDataSourceModule
