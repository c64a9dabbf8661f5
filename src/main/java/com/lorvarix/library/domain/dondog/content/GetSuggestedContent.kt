package com.lorvarix.library.domain.dondog.content

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.SuggestedContent

import kotlinx.coroutines.flow.Flow

/**
 * GetSuggestedContent UseCase, which fetches the suggested content for a specified content.
 * Returns list of [SuggestedContent]s.
 */
interface GetSuggestedContent {
    /**
     * Provides a [Flow] of list of [SuggestedContent]s.
     */
    fun loadSuggestedContent(token: AuthToken, userId: Long, filtered: Boolean, contentId: String): Flow<List<SuggestedContent>>
}
