/*
 * Contract for an unpaged search that takes an optional token and a required query.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetSearchPreview {
    fun getSearchPreview(
        token: AuthToken?,
        query: String
    ): Flow<*>
}
