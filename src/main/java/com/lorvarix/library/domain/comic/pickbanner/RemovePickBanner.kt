/*
 * Declares the contract for removing a user's pick banner, identified by a numeric comic id.
 */
package com.lorvarix.library.domain.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken

import kotlinx.coroutines.flow.Flow

interface RemovePickBanner {

    fun removePickBanner(
        token: AuthToken,
        userId: Long,
        comicId: Long
    ): Flow<Unit>
}
