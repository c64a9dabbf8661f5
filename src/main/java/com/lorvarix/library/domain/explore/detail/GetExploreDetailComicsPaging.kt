/*
 * Contract for paged loading of explore detail comics, from a token, an age filter flag, a locale,
 * a menu, the selected tag, a detail preference, a page number and a page size.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow
import app.binding2.LocalePreferences

interface GetExploreDetailComicsPaging {
    fun loadExploreDetailComicsPaging(
            token: AuthToken?,
            incomingAgeFilter: Boolean,
            locale: LocalePreferences,
            menu: ExploreMenu,
            tag: Tag,
            preference: ExploreDetailPreference,
            page: Int,
            size: Int
    ): Flow<*>
}
