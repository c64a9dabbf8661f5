/*
 * Syncs main navigation by forwarding token, store, state and adult to
 * MainRepository.syncMainNavigation and wrapping the result with Dispatchers.IO.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.main.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultSyncMainNavigation(
    private val repository: MainRepository
) : SyncMainNavigation {

    /**
     * Here store is a Long, not the Store enum that GetMainBanner takes; state and adult may be
     * null and are sent unchanged.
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
        Dispatchers.IO
    )

    companion object
}
