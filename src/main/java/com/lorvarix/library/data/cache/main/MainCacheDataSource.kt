package com.lorvarix.library.data.cache.main

import com.lorvarix.library.data.core.main.MainNavigation
import kotlinx.coroutines.flow.Flow

/**
 * The main screen's badge counts (notifications and presents) kept on the device. Reads store a
 * default entry first when none is kept yet.
 */
interface MainCacheDataSource {

    /**
     * Follows the stored navigation, emitting again on every change.
     */
    fun getStateMainNavigation(): Flow<MainNavigation>

    fun setMainNavigation(navigation: MainNavigation): Flow<MainNavigation>

    /**
     * Reads the stored navigation once.
     */
    fun getMainNavigation(): Flow<MainNavigation>
}
