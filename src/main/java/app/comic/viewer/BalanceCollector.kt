/*
 * Suspend function that passes a UserBalance and a fixed episode list to checkBalanceUseCase and
 * returns the resulting flow.
 */
package app.comic.viewer

import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.Flow

class BalanceCollector(
    private val viewModel: EpisodePurchaseViewModel,
    private val episodes: List<*>
) : suspend (UserBalance) -> Flow<*> {
    override suspend fun invoke(balance: UserBalance): Flow<*> {
        // The list is held untyped and is cast back to BaseEpisode elements here.
        @Suppress("UNCHECKED_CAST")
        return viewModel.checkBalanceUseCase(episodes as List<BaseEpisode<*>>, balance)
    }
}
