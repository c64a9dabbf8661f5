/*
 * Loads one page of explore detail comics by passing every argument by name to
 * ExploreDetailRepository.getExploreDetailByLocale, then moving upstream collection onto
 * Dispatchers.IO. Named arguments make the mapping explicit, including incomingAgeFilter, which
 * becomes the repository's refresh parameter.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.binding2.LocalePreferences

class DefaultGetExploreDetailComicsPaging(
        private val repository: ExploreDetailRepository
) : GetExploreDetailComicsPaging {

    /**
     * page and size are not checked here, so a size of 0 or a negative page reaches the repository
     * unchanged; the same menu, tag and preference objects are handed on.
     */
    override fun loadExploreDetailComicsPaging(
            token: AuthToken?,
            incomingAgeFilter: Boolean,
            locale: LocalePreferences,
            menu: ExploreMenu,
            tag: Tag,
            preference: ExploreDetailPreference,
            page: Int,
            size: Int
    ): Flow<*> = repository.getExploreDetailByLocale(
            token = token,
            refresh = incomingAgeFilter,
            locale = locale,
            menu = menu,
            tag = tag,
            preference = preference,
            page = page,
            size = size
    ).flowOn(Dispatchers.IO)

    companion object
}
