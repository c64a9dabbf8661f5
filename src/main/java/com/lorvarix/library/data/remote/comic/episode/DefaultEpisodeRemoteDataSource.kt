/*
 * Turns an episode inventory request into a cold Flow that emits one ComicViewExtra. It joins the
 * excluded genres and picks the adult or non-adult api call by allowAdult. It then unwraps the
 * response and attaches the group's inventories to the extra before emitting it. The request runs
 * on Dispatchers.IO through flowOn, and a missing data or extra throws RemoteError inside the
 * flow.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import app.error2.RemoteError
import app.error2.RemoteErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultEpisodeRemoteDataSource(private val api: EpisodeRemoteApi) :
    EpisodeRemoteDataSource {

    companion object;

    override fun getEpisodeInventoryGroup(
        token: AuthToken,
        locale: String,
        store: Store,
        allowAdult: Boolean,
        contentAlias: String,
        episodeAlias: String,
        excludedGenres: List<String>
    ) = flow {
        // An empty list gives null, which Retrofit leaves out of the query; ["a", "b"] becomes
        // "a,b".
        val genres = if (excludedGenres.isEmpty()) null else excludedGenres.joinToString(",")
        val dataResponse = if (!allowAdult) {
            api.getEpisodeInventoryGroup(
                token.bearerToken,
                locale,
                store.value,
                contentAlias,
                episodeAlias,
                genres,
            )
        } else {
            api.getEpisodeInventoryGroupAdult(
                token.bearerToken,
                locale,
                store.value,
                contentAlias,
                episodeAlias,
                genres,
            )
        }
        // DATA_NOT_FOUND marks a response without data, while DATA_IS_EMPTY below marks data
        // without an extra.
        val data = dataResponse.data ?: throw RemoteError(RemoteErrorType.DATA_NOT_FOUND)
        val extra = data.extra ?: throw RemoteError(RemoteErrorType.DATA_IS_EMPTY)
        // Mutates the extra so that the single emitted value also carries the result of
        // data.inventories().
        extra.extraInventories = data.inventories()
        emit(extra)
    }.flowOn(Dispatchers.IO)
}
