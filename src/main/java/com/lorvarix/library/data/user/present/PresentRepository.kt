/*
 * Declares present access: a page of presents chosen by offset and limit, and getPresent, which in
 * the default implementation rewards the present rather than only reading it.
 */
package com.lorvarix.library.data.user.present

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.presents.Present
import kotlinx.coroutines.flow.Flow

interface PresentRepository {
    fun getPresents(
        token: AuthToken?,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Present>>

    fun getPresent(
        token: AuthToken?,
        userId: Long,
        presentId: String
    ): Flow<Present>
}
