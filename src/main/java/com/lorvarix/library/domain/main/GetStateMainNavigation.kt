/*
 * Declares a no-argument read of main-navigation state as a Flow.
 */
package com.lorvarix.library.domain.main

import kotlinx.coroutines.flow.Flow

interface GetStateMainNavigation {
    fun invoke(): Flow<*>
}
