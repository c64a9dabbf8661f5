/*
 * Exposes the app-version lookup as a flow keyed by the auth token model rather than a raw string.
 */
package com.lorvarix.library.data.remote.dondog

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken
import kotlinx.coroutines.flow.Flow

interface DondogRemoteDataSource {
    fun getAppVersion(token: AuthToken): Flow<AppVersion>
}
