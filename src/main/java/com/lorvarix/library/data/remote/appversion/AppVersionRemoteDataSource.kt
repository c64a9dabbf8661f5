/*
 * Declares the flow-based app version source, which takes a whole AuthToken instead of a string.
 */
package com.lorvarix.library.data.remote.appversion

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface AppVersionRemoteDataSource {
    fun fetchAppVersion(token: AuthToken): Flow<AppVersion>
}
