/*
 * Serves the recent-home use case: the token and user id go to the home repository's getHome, and
 * that flow is returned through b0_2.flowOn with Dispatchers.IO.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultGetHomeRecents(
    private val repository: HomeRepository
) : GetHomeRecents {

    /**
     * userId is forwarded unchecked, and nothing is cached between calls.
     */
    override fun getHomeRecents(
        authToken: AuthToken,
        userId   : Long
    ) = b0_2.flowOn(
        repository.getHome(
            authToken,
            userId
        ),
        Dispatchers.IO
    )

    companion object

}
