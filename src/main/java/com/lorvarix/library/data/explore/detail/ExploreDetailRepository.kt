/*
 * Declares four explore detail operations that return star-projected Flows. Only
 * getExploreDetailByLocale takes a refresh flag, a locale, a tag and page and size.
 */
package com.lorvarix.library.data.explore.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow
import app.binding2.LocalePreferences

interface ExploreDetailRepository {
    fun getExploreDetail(preference: ExploreDetailPreference?): Flow<*>
    /**
     * The token is nullable, so implementations must accept a missing token.
     */
    fun getExploreDetailByMenu(token: AuthToken?, menu: ExploreMenu): Flow<*>
    fun getExploreDetailList(): Flow<*>
    fun getExploreDetailByLocale(
            token: AuthToken?,
            refresh: Boolean,
            locale: LocalePreferences,
            menu: ExploreMenu,
            tag: Tag,
            preference: ExploreDetailPreference,
            page: Int,
            size: Int
    ): Flow<*>
}
