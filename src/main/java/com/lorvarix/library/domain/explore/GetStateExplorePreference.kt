/*
 * Contract for reading the explore preference state through invoke.
 */
package com.lorvarix.library.domain.explore

import kotlinx.coroutines.flow.Flow

interface GetStateExplorePreference {
    operator fun invoke(): Flow<*>
}
