package com.lorvarix.library.domain.user.balance

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as g_2

interface GetUserBalanceForContent {

    /**
     * Both content fields are required strings; only token may be null.
     */
    fun getUserBalanceForContent(
        token: AuthToken?,
        userId: Long,
        contentId: String,
        contentType : String
    ): g_2<*>
}
