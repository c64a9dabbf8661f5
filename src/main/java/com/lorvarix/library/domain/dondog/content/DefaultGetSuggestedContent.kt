/*
 * Delegates suggested-content lookup to DondogRepository and returns its Flow of SuggestedContent
 * lists. flowOn moves the upstream work to Dispatchers.IO, while collectors still receive values
 * in their own context.
 */
package com.lorvarix.library.domain.dondog.content

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.SuggestedContent
import com.lorvarix.library.data.dondog.DondogRepository

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOn

/**
 * Only the repository is stored, so each call invokes repository.getSuggestedContent again.
 */
class DefaultGetSuggestedContent(
    private val repository: DondogRepository
) : GetSuggestedContent {
    /**
     * filtered and contentId are forwarded as given, and the repository work runs on
     * Dispatchers.IO.
     */
    override fun loadSuggestedContent(token: AuthToken, userId: Long, filtered: Boolean, contentId: String): Flow<List<SuggestedContent>> =
        repository.getSuggestedContent(token, userId, filtered, contentId).flowOn(Dispatchers.IO)

    companion object
}
