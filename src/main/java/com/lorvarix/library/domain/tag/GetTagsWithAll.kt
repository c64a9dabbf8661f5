/*
 * Declares the tag lookup for an explore menu, emitting lists of Tag. The default implementation
 * uses labelForAll as the name of an entry that it places first.
 */
package com.lorvarix.library.domain.tag

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag

import kotlinx.coroutines.flow.Flow

interface GetTagsWithAll {

    fun fetchTagsWithAll(
        token: AuthToken,
        menu: ExploreMenu,
        labelForAll: String
    ): Flow<List<Tag>>

}
