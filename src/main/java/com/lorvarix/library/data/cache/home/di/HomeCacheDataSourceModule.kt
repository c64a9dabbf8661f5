package com.lorvarix.library.data.cache.home.di

/**
 * Module of the home cache data source; its factory builds the source from the data access
 * object. Declares no members.
 */
class HomeCacheDataSourceModule
