package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.Flow

/**
 * The debug settings kept on the device: the server environment and the image inspector flag.
 * Every read stores the defaults first when nothing is kept yet.
 */
interface SettingsDebugCacheDataSource {

    fun getServer(): Flow<String?>

    fun setServer(server: String): Flow<String>

    fun getImageInspector(): Flow<Boolean>

    fun setImageInspector(isEnabled: Boolean): Flow<Boolean>
}
