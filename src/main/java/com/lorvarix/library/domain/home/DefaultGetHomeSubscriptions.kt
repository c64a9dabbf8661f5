package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultGetHomeSubscriptions(
    private val repository: HomeRepository
) : GetHomeSubscriptions {

    /**
     * comicId is forwarded unchecked alongside the token; the repository result is handed straight
     * to b0_2.flowOn with Dispatchers.IO.
     */
    override fun getHomeSubscriptions(
        authToken: AuthToken,
        comicId  : Long
    ) = b0_2.flowOn(
        repository.getHomeSection(
            authToken,
            comicId
        ),
        Dispatchers.IO
    )

    companion object

}
