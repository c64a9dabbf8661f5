/*
 * Contract that is invoked as a function with no arguments and returns a Flow.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface GetStateSearchHistory {
    operator fun invoke() : Flow<*>
}
