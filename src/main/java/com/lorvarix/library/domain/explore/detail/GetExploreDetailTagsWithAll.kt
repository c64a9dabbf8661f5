/*
 * Contract for the tags of an explore menu, typed as Flow<List<Tag>>, with a label the caller
 * supplies for the extra entry.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow

interface GetExploreDetailTagsWithAll {
    fun getTagsWithAll(
            token: AuthToken?,
            menu: ExploreMenu,
            labelForAll: String
    ): Flow<List<Tag>>
}
