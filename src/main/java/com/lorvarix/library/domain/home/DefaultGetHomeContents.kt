package com.lorvarix.library.domain.home

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultGetHomeContents(
    private val repository: HomeRepository
) : GetHomeContents {

    /**
     * All five arguments reach the repository in declared order; a null ratings (the excluded
     * genres) is sent as an empty list.
     */
    override fun getHomeContents(
        authToken : AuthToken,
        adult     : Boolean,
        store     : Store,
        refresh   : Boolean,
        ratings   : List<Genre>?
    ) = b0_2.flowOn(
        repository.getHomeByStore(
            authToken,
            adult,
            store,
            refresh,
            ratings.orEmpty()
        ),
        Dispatchers.IO
    )

    companion object

}
