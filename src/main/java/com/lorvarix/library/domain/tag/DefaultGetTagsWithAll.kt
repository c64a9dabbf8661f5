/*
 * Loads an explore menu's tags from the repository on the IO dispatcher and puts a caller-labelled
 * entry first in each emitted list.
 */
package com.lorvarix.library.domain.tag

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.tag.TagRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultGetTagsWithAll private constructor(private val repository: TagRepository) :
    GetTagsWithAll {


    override fun fetchTagsWithAll(
        token: AuthToken,
        menu: ExploreMenu,
        labelForAll: String
    ): Flow<List<Tag>> {

        // flowOn comes before map, so only the repository flow runs on IO, and the prepend runs in
        // the collector's context.
        return repository
            .getTags(token, menu).flowOn(Dispatchers.IO)
            .map { tags ->
                // Prepends an "all" entry with an empty id
                tags.toMutableList()
                    .apply { add(0, Tag("", labelForAll)) }
            }
    }

    companion object {
        operator fun invoke(repository: TagRepository): GetTagsWithAll =
            DefaultGetTagsWithAll(repository)
    }
}
