/*
 * Gets the AppVersion by delegating to DondogRepository.fetchDondog with the optional token, runs
 * that flow on the IO dispatcher, and passes nullable emissions through unchanged.
 */
package com.lorvarix.library.domain.appversion

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.appversion.DondogRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetAppVersion(
    private val repository: DondogRepository
) : GetAppVersion {
    override fun getAppVersion(token: AuthToken?): Flow<AppVersion?> = repository
        .fetchDondog(token)
        .flowOn(Dispatchers.IO)

    companion object
}
