/*
 * Implements ExploreDetailRepository with a cache source for the detail preference and a remote
 * source for tags and paged comics. Remote calls run inside authorized(token) and receive its
 * lambda argument in place of the raw token. Every result, cached or remote, is passed through
 * b0_2.flowOn with Dispatchers.IO.
 */
package com.lorvarix.library.data.explore.detail

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2
import app.binding2.LocalePreferences

class DefaultExploreDetailRepository(
        private val remote: ExploreDetailRemoteDataSource,
        private val cache: ExploreDetailCacheDataSource
) : ExploreDetailRepository {

    /**
     * Passes a possibly null preference straight to cache.setExploreDetailPreference.
     */
    override fun getExploreDetail(preference: ExploreDetailPreference?): Flow<*> = b0_2.flowOn(cache.setExploreDetailPreference(preference), Dispatchers.IO)
    /**
     * The nullable token goes to authorized without any check here, and the menu is forwarded
     * unchanged to remote.getTags.
     */
    override fun getExploreDetailByMenu(token: AuthToken?, menu: ExploreMenu): Flow<*> = b0_2.flowOn(authorized(token) { remote.getTags(it, menu) }, Dispatchers.IO)
    /**
     * Reads from cache.getExploreDetailPreference and makes no remote call.
     */
    override fun getExploreDetailList(): Flow<*> = b0_2.flowOn(cache.getExploreDetailPreference(), Dispatchers.IO)
    /**
     * The locale is reduced to one flag: true only when localeType equals LorvarixLocaleType.JAPAN,
     * false for every other locale type.
     */
    override fun getExploreDetailByLocale(
            token: AuthToken?,
            refresh: Boolean,
            locale: LocalePreferences,
            menu: ExploreMenu,
            tag: Tag,
            preference: ExploreDetailPreference,
            page: Int,
            size: Int
    ): Flow<*>
            = b0_2.flowOn(authorized(token) { remote.getExploreDetailComicsPaging(it,refresh,LorvarixLocaleType.JAPAN == locale.localeType,menu,tag,preference,page,size) }, Dispatchers.IO)

    companion object
}
