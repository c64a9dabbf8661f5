/*
 * Declares the main-navigation cache writer, which takes two optional Int values.
 */
package com.lorvarix.library.domain.main

import kotlinx.coroutines.flow.Flow

interface SetCacheMainNavigation {
    fun setCache(first: Int?, second: Int?): Flow<*>
}
