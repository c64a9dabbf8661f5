/*
 * Declares four free-comic operations that return star-projected Flows. getFreeList alone takes a
 * non-null preference with page and size, while getFreeByPreference accepts a null preference.
 */
package com.lorvarix.library.data.free

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow

interface FreeRepository {
    fun getFree(token:AuthToken?,timestamp:Long):Flow<*>
    fun getFreeByPreference(preference: FreePreference?):Flow<*>
    fun getFreeList(
            token: AuthToken?,
            preference: FreePreference,
            page: Int,
            size: Int
    ): Flow<*>
    fun getFreeCache():Flow<*>
}
