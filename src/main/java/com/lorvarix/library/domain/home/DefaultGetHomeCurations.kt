package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultGetHomeCurations(
    private val repository: HomeRepository
) : GetHomeCurations {

    /**
     * A null ratings list (the excluded genres) is sent as an empty list.
     */
    override fun getHomeCurations(
        authToken : AuthToken,
        ratings   : List<Genre>?
    ) = b0_2.flowOn(
        repository.getHomeCurations(authToken, ratings.orEmpty()),
        Dispatchers.IO
    )

    companion object

}
