package app.comic.viewer

import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.Flow

/**
 * Checks the given balance against the episode list fixed at construction.
 */
class BalanceCollector(
    private val viewModel: BalanceViewModel,
    private val episodes: List<*>
) : suspend (UserBalance) -> Flow<*> {
    override suspend fun invoke(balance: UserBalance): Flow<*> {
        return viewModel.checkBalanceUseCase(balance, episodes)
    }
}
