/*
 * Internal contract for paged series queries. Implementers supply getSeriesContents and get a
 * callable invoke with it.
 */
package com.lorvarix.library.domain.series

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

internal interface GetSeriesContents {

    fun getSeriesContents(
        refresh: Boolean,
        store: String,
        locale: LorvarixLocaleType,
        token: AuthToken?,
        adult: Boolean,
        page: Int
    ): Flow<*>

    /**
     * Arguments map by position, so upSale becomes adult and day becomes page; reordering either
     * signature silently changes their meaning.
     */
    operator fun invoke(refresh: Boolean, store: String, locale: LorvarixLocaleType, authToken: AuthToken?, upSale: Boolean, day: Int): Flow<*> =
        getSeriesContents(refresh, store, locale, authToken, upSale, day)

}
