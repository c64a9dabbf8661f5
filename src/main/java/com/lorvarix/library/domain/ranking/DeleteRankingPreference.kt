/*
 * Declares an invoke operator that takes no arguments and returns a Flow.
 */
package com.lorvarix.library.domain.ranking

import kotlinx.coroutines.flow.Flow

interface DeleteRankingPreference {
    operator fun invoke(): Flow<*>
}
