/*
 * Declares the contract for loading a user's pick banners for a content type and limit, as a flow
 * that emits a list of PickBanner values.
 */
package com.lorvarix.library.domain.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner

import kotlinx.coroutines.flow.Flow

interface GetPickBanners {

    fun getPickBanners(
        token: AuthToken,
        userId: Long,
        contentType: String,
        limit: Int
    ): Flow<List<PickBanner>>
}
