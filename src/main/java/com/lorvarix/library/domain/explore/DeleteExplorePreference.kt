/*
 * Contract for deleting the explore preference, called as an operator.
 */
package com.lorvarix.library.domain.explore

import kotlinx.coroutines.flow.Flow

interface DeleteExplorePreference {
    operator fun invoke(): Flow<*>
}
