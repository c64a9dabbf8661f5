/*
 * Declares one call that streams the app version as a Flow for an auth token.
 */
package com.lorvarix.library.data.dondog

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 *    Dondog Repository
 */
interface DondogRepository {

    fun fetchAppVersion(token: AuthToken): Flow<AppVersion>
}
