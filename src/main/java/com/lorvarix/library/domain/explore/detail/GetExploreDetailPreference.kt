/*
 * Contract for reading the explore detail preference through invoke.
 */
package com.lorvarix.library.domain.explore.detail

import kotlinx.coroutines.flow.Flow

interface GetExploreDetailPreference {
    operator fun invoke(): Flow<*>
}
