package com.lorvarix.library.data.appversion

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * The app's version information from the server (the latest and the least supported version).
 */
interface DondogRepository {

    /**
     * Emits null when there is no token to ask with.
     */
    fun fetchDondog(token: AuthToken?): Flow<AppVersion?>
}
