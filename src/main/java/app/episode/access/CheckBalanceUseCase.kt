package app.episode.access

import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes the episodes on when coin plus bonus coin cover their summed price; otherwise the flow
 * fails with LorvarixPurchaseError carrying the lacking amount.
 */
class CheckBalanceUseCase {
    operator fun invoke(episodes: List<BaseEpisode<*>>, balance: UserBalance): Flow<Any?> =
        flow { purchaseBalanceCheck(episodes, balance) }
}
