/*
 * Gets the app version by asking the DondogRepository to fetch it with the given token; flowOn
 * moves the repository flow's execution onto the IO dispatcher.
 */
package com.lorvarix.library.domain.dondog.version

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.dondog.DondogRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetAppVersion constructor(
    private val repository: DondogRepository
) : GetAppVersion {

    override fun getAppVersion(token: AuthToken): Flow<AppVersion> {
        return repository.fetchAppVersion(token).flowOn(Dispatchers.IO)
    }

    companion object
}
