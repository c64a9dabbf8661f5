/*
 * Contract for fetching one page of a user's presents as a flow.
 */
package com.lorvarix.library.domain.user.present

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetPresentsPaging {

    fun getPresents(token: AuthToken, userId: Long, page: Int, size: Int): Flow<*>

}
