/*
 * Checks that coin plus bonus coin covers the summed coin price of the episodes, then emits the
 * list; an empty list throws an invalid-data error.
 */
package app.episode.access

import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.FlowCollector
import app.ui.dialog.InsufficientCoinDetail
import app.ui.dialog.IoErrorDetail
import app.ui.dialog.LorvarixIOError
import app.ui.dialog.LorvarixPurchaseError

suspend fun FlowCollector<Any?>.purchaseBalanceCheck(episodes: List<BaseEpisode<*>>, balance: UserBalance) {
    require(episodes.isNotEmpty()) { throw LorvarixIOError(IoErrorDetail.INVALID_DATA) }

    val episodePrice = episodes.sumBy { episode -> episode.coin }
    val balanceAmount = balance.coin + balance.bonusCoin

    // Equal amounts pass; for example, prices 3 and 5 make 8, and a balance of 4 plus 2 bonus
    // gives a reported shortfall of 2.
    if (balanceAmount < episodePrice) {
        throw LorvarixPurchaseError(InsufficientCoinDetail.DETAILS_INSUFFICIENT_COIN, episodePrice - balanceAmount)
    }
    emit(episodes)
}
