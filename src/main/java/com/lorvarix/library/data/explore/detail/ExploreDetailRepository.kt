package com.lorvarix.library.data.explore.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow as g_2
import app.binding2.LocalePreferences

interface ExploreDetailRepository {
    fun getExploreDetail(preference: ExploreDetailPreference?): g_2<*>
    fun getExploreDetailByMenu(token: AuthToken?, menu: ExploreMenu): g_2<*>
    fun getExploreDetailList(): g_2<*>
    /**
     * page and size go to the remote paging call unchanged, so their base and limits are whatever
     * that source expects.
     */
    fun getExploreDetailByLocale(
            token: AuthToken?,
            refresh: Boolean,
            locale: LocalePreferences,
            menu: ExploreMenu,
            tag: Tag,
            preference: ExploreDetailPreference,
            page: Int,
            size: Int
    ): g_2<*>
}
