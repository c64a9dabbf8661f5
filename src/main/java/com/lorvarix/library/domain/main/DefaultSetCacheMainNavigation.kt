/*
 * Writes the main-navigation cache by passing two optional Int values to the repository's
 * setCacheMainNavigation.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.library.data.main.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultSetCacheMainNavigation(
    private val repository: MainRepository
) : SetCacheMainNavigation {

    /**
     * Either value may be null; both reach the repository unchanged and in order.
     */
    override fun setCache(first: Int?, second: Int?) =
        b0_2.flowOn(repository.setCacheMainNavigation(first, second), Dispatchers.IO)

    companion object
}
