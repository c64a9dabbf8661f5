/*
 * Exposes the stored main-navigation state by returning repository.getMainNavigation through
 * b0_2.flowOn with Dispatchers.IO.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.library.data.main.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultGetStateMainNavigation(
    private val repository: MainRepository
) : GetStateMainNavigation {

    /**
     * It takes no token or other arguments.
     */
    override fun invoke() = b0_2.flowOn(
        repository.getMainNavigation(),
        Dispatchers.IO
    )

    companion object
}
