package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as g_2

interface GetHomeStorefarms {
    /**
     * Takes only an optional token; implementations receive no other filter.
     */
    fun getHomeStorefarms(
        authToken: AuthToken
    ): g_2<*>

    operator fun invoke(authToken: AuthToken): g_2<*> =
        getHomeStorefarms(authToken)
}
