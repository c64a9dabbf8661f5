/*
 * Sends one comic preference update to the repository and returns its result flow, collected
 * upstream on Dispatchers.Default.
 */
package com.lorvarix.library.domain.comic.preference

import com.lorvarix.library.data.comic.preference.ComicPreferenceRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetComicPreference(
    private val repository: ComicPreferenceRepository
) : SetComicPreference {

    companion object;

    override fun setComicPreference(
        token: AuthToken,
        comicId: Long,
        contentId: String,
        preferenceValue: String
    ): Flow<Any?> {
        // Unlike the getter, no catch is applied, so a BaseError from the repository fails the
        // returned flow.
        return repository.updateComicPreference(token, comicId, contentId, preferenceValue)
            .flowOn(Dispatchers.Default)
    }

}
