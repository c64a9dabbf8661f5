/*
 * Fetches a user's preferences for one comic through the repository and runs that fetch on
 * Dispatchers.Default. When a BaseError is raised, the flow emits null and completes instead of
 * failing.
 */
package com.lorvarix.library.domain.comic.preference

import com.lorvarix.library.data.comic.preference.ComicPreferenceRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicPreferences
import app.error2.BaseError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetNullableUserComicPreference (
    private val repository: ComicPreferenceRepository
) : GetNullableUserComicPreference {

    companion object;

    override fun getNullableUserComicPreference(
        token: AuthToken,
        comicId: Long,
        contentAlias: String,
        contentType: String
    ): Flow<ComicPreferences?> {
        // flowOn only moves the repository stage above it. flatMapLatest then re-emits each
        // preferences value and cancels an inner flow that is still running if a newer value
        // arrives.
        return (repository.getComicPreference(
            token, comicId, contentAlias, contentType
        ) as Flow<ComicPreferences?>)
            .flowOn(Dispatchers.Default)
            .flatMapLatest { preferences ->
                flow<ComicPreferences?> {
                    // Collectors get null either when the repository itself emits null or after a
                    // BaseError, and the two cases cannot be told apart here.
                    emit(preferences)
                }
            }
            // A BaseError yields null instead of failing the flow
            .catch { exception ->
                when (exception){
                    is BaseError -> emit(null)
                    else -> throw exception
                }
            }
    }

}
