package com.lorvarix.library.domain.home

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.Dispatchers as k0_2
import kotlin.jvm.internal.b0_2

class DefaultGetHomeContents(
    private val repository: HomeRepository
) : GetHomeContents {

    /**
     * All five arguments reach the repository unchanged and in declared order; a null
     * ratings is forwarded as null, not defaulted.
     */
    override fun getHomeContents(
        authToken : AuthToken,
        adult     : Boolean,
        store     : Store,
        refresh   : Boolean,
        ratings   : List<Long>?
    ) = b0_2.f0(
        repository.getHomeByStore(
            authToken,
            adult,
            store,
            refresh,
            ratings
        ),
        k0_2.IO
    )

    companion object

}
