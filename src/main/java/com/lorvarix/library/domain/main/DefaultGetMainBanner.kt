package com.lorvarix.library.domain.main

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.main.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultGetMainBanner(
    private val repository: MainRepository
) : GetMainBanner {

    /**
     * The Store enum and token are forwarded unchanged; no store-specific branching
     * happens in this class.
     */
    override fun getMainBanner(
        authToken: AuthToken,
        store: Store
    ) = b0_2.flowOn(
        repository.fetchMainNavigation(
            authToken,
            store
        ),
        Dispatchers.IO
    )

    companion object
}
