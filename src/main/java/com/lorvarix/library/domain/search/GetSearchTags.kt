/*
 * Contract that returns a Flow from only an optional token.
 */
package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetSearchTags {
    fun getSearchTags(token: AuthToken?): Flow<*>
}
