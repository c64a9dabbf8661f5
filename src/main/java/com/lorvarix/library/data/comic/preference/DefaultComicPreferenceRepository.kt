/*
 * Reads and writes per-user comic preferences on the remote source, each wrapped in
 * authorized(token) and moved to Dispatchers.IO; no cache is involved.
 */
package com.lorvarix.library.data.comic.preference

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.comic.preference.ComicPreferenceRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultComicPreferenceRepository(private val remote: ComicPreferenceRemoteDataSource) : ComicPreferenceRepository {

    /**
     * userId is sent alongside the value authorized supplies, so the remote call gets both.
     */
    override fun getComicPreference(
        token: AuthToken?,
        userId: Long,
        contentAlias: String,
        contentType: String
    ) = authorized(token) { remote.getPreferences(it, userId, contentAlias, contentType) }
        .flowOn(Dispatchers.IO)

    /**
     * The write is keyed by contentId, not by the contentAlias that reads use.
     */
    override fun updateComicPreference(
        token: AuthToken?,
        userId: Long,
        contentId: String,
        preferenceValue: String
    ) = authorized(token) { remote.setPreference(it, userId, contentId, preferenceValue) }
        .flowOn(Dispatchers.IO)

    companion object
}
