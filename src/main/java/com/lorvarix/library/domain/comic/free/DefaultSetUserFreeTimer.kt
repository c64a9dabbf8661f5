/*
 * Exposes the repository's free-timer flow for one comic episode through the SetUserFreeTimer
 * contract, running the repository stage on Dispatchers.Default and turning a BaseError into a
 * single null emission that ends the flow.
 */
package com.lorvarix.library.domain.comic.free

import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.comic.free.FreeTimerRepository
import com.lorvarix.library.data.core.AuthToken
import app.error2.BaseError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetUserFreeTimer(
    private val repository: FreeTimerRepository
) : SetUserFreeTimer {

    companion object;

    /**
     * Each repository value passes through unchanged inside a one-item inner flow. catch comes
     * last, so it sees errors from both the repository and the inner flows, while any other
     * exception still reaches the collector.
     */
    override fun setUserFreeTimer(
        token: AuthToken,
        comicId: String,
        episodeId: String
    ): Flow<UserFreeTimer?> =
        (repository.loadEpisodeFreeTimer(token, comicId, episodeId) as Flow<UserFreeTimer?>)
            .flowOn(Dispatchers.Default)
            .flatMapLatest { timers ->
                flow<UserFreeTimer?> { emit(timers) }
            }
            // A BaseError yields null instead of failing the flow
            .catch { exception ->
                when (exception) {
                    is BaseError -> emit(null)
                    else -> throw exception
                }
            }

}
