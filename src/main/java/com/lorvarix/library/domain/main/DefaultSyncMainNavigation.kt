package com.lorvarix.library.domain.main

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.main.MainRepository
import kotlinx.coroutines.Dispatchers as k0_2
import kotlin.jvm.internal.b0_2

class DefaultSyncMainNavigation(
    private val repository: MainRepository
) : SyncMainNavigation {

    /**
     * store arrives here as a Long, not the Store enum; nullable state and adult are forwarded as
     * null.
     */
    override fun sync(
        authToken: AuthToken,
        store: Long,
        state: Int?,
        adult: Int?
    ) = b0_2.flowOn(
        repository.syncMainNavigation(
            authToken,
            store,
            state,
            adult
        ),
        k0_2.IO
    )

    companion object
}
