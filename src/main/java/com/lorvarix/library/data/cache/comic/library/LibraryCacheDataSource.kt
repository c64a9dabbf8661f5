package com.lorvarix.library.data.cache.comic.library

import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.flow.Flow

/**
 * The library screen's preference (which authority tab is shown), kept on the device.
 */
interface LibraryCacheDataSource {

    /**
     * Follows the stored preference; a default one is stored first when none is kept yet.
     */
    fun getStateLibraryPreference(): Flow<LibraryPreference>

    /**
     * A null preference removes the stored one, so the next read falls back to the default.
     */
    fun setLibraryPreference(preference: LibraryPreference?): Flow<LibraryPreference?>
}
