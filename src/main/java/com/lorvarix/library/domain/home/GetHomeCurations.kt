package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow

interface GetHomeCurations {
    /**
     * A null ratings list is allowed by the signature.
     */
    fun getHomeCurations(
        authToken: AuthToken,
        ratings: List<Genre>?
    ): Flow<*>
}
