package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultGetHomeStorefarms(
    private val repository: HomeRepository
) : GetHomeStorefarms {

    /**
     * The token is forwarded as is; the repository is called anew on every invocation.
     */
    override fun getHomeStorefarms(
        authToken: AuthToken
    ) = b0_2.flowOn(
        repository.getHomeSettings(authToken),
        Dispatchers.IO
    )

    companion object

}
