/*
 * Defines the storefarm-loading contract, with invoke as a shorthand.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetHomeStorefarms {
    fun getHomeStorefarms(
        authToken: AuthToken
    ): Flow<*>

    /**
     * useCase(token) delegates straight to getHomeStorefarms.
     */
    operator fun invoke(authToken: AuthToken): Flow<*> =
        getHomeStorefarms(authToken)
}
