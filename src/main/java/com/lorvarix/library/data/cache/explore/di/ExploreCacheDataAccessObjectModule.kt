/*
 * An empty class with no members, annotations or behaviour.
 */
package com.lorvarix.library.data.cache.explore.di

class ExploreCacheDataAccessObjectModule
