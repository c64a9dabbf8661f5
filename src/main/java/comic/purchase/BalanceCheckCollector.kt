/*
 * Checks the user's balance against the price of the episodes about to be bought and passes them
 * downstream only when the balance covers them.
 */
package comic.purchase

import app.episode.state.InsufficientBalanceError
import app.episode.state.InvalidEpisodesError
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlinx.coroutines.flow.FlowCollector

class BalanceCheckCollector(
    private val downstream: FlowCollector<List<Episode>>,
    private val viewModel: PurchaseViewModel,
    private val episode: Episode,
    private val episodes: List<Episode>
) : FlowCollector<UserBalance> {
    override suspend fun emit(value: UserBalance) {
        // A purchasing view buys just the single episode, and otherwise the whole list is priced;
        // a null value counts as not purchasing.
        val target = when(viewModel.isPurchasingView.value==true) {
            true -> listOf(episode)
            else -> episodes
        }
        when {
            target.isNotEmpty() -> {
                val coinSum = target.sumOf { it.coin  }
                val userSum = (value.coin + value.bonusCoin)

                when {
                    // Paid and bonus coins count together. For example, 3 coin plus 2 bonus
                    // against episodes costing 4 and 3 throws with a shortfall of 7 - 5 = 2.
                    userSum < coinSum -> throw InsufficientBalanceError(coinSum - userSum)
                    else -> downstream.emit(target)
                }
            }
            else -> throw InvalidEpisodesError()
        }
    }
}
