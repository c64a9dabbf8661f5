/*
 * Declares a balance query for one piece of content; the content id and type are non-null strings,
 * but the token may be null.
 */
package com.lorvarix.library.domain.user.balance

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetUserBalanceForContent {

    fun getUserBalanceForContent(
        token: AuthToken?,
        userId: Long,
        contentId: String,
        contentType : String
    ): Flow<*>
}
