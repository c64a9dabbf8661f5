/*
 * Declares the contract for getting the app version as a flow, given an auth token.
 */
package com.lorvarix.library.domain.dondog.version

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken

import kotlinx.coroutines.flow.Flow

interface GetAppVersion {

    fun getAppVersion(token: AuthToken): Flow<AppVersion>
}
