/*
 * Gets the tags for an explore menu from ExploreDetailRepository and prepends an extra entry
 * labelled with labelForAll, so every list it emits starts with that entry. flowOn sits before
 * map, so the repository work runs on Dispatchers.IO while the prepend runs in the collector's
 * context.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultGetExploreDetailTagsWithAll(
        private val repository: ExploreDetailRepository
) : GetExploreDetailTagsWithAll {

    override fun getTagsWithAll(
            token: AuthToken?,
            menu: ExploreMenu,
            labelForAll: String
    ): Flow<List<Tag>> = (repository.getExploreDetailByMenu(token, menu) as Flow<List<Tag>>)
            .flowOn(Dispatchers.IO)
            .map {
                // Prepend an entry with an empty id that stands for all tags
                it.toMutableList().apply {
                    // toMutableList makes a new list, so the repository's list is left as it was.
                    // Inserting at index 0 moves every tag back by one: tags A and B become
                    // labelForAll, A, B, and an empty list becomes a single entry.
                    add(
                            0,
                            Tag(
                                    "",
                                    label = labelForAll
                            )
                    )
                }
            }

    companion object
}
