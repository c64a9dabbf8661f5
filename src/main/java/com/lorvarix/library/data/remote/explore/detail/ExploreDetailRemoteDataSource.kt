/*
 * Describes a source that takes app-level inputs, namely AuthToken, ExploreMenu, Tag,
 * ExploreDetailPreference and the adult and free-only flags. Each call returns a Flow with a
 * star-projected element type, so callers get no declared item type.
 */
package com.lorvarix.library.data.remote.explore.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow

interface ExploreDetailRemoteDataSource {

    fun getExploreDetailComicsPaging(
        authToken: AuthToken,
        adultVisible: Boolean,
        freeOnly: Boolean,
        menu: ExploreMenu,
        tag: Tag,
        preference: ExploreDetailPreference,
        offset: Int,
        limit: Int
    ): Flow<*>

    fun getTags(
        authToken: AuthToken,
        menu: ExploreMenu
    ): Flow<*>
}
