package app.billing4

import app.coins.CoinProductGroup2
import app.coins.PaymentPosition
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.message.PaymentMessage
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The coin shop's reload. User balance, coin product groups and payment messages are combined
 * (PaymentDataCombiner mode 1), and the top, bottom and middle payment banners picked (mode 0).
 * The shop's load state goes to mutableProductIds: Start, then Success or Error.
 */
class ReloadCoroutine(private val viewModel: CoinProductViewModel) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend() {
        val token = viewModel.scope.getAuthToken()
        val store = viewModel.store
        val shop = combine(
            viewModel.getUserBalance.getUserBalance(token, viewModel.scope.getUserId()),
            viewModel.getCoinProductGroups.getCoinProductGroups(token),
            viewModel.getPaymentMessages.getPaymentMessages(store, viewModel.repository),
            PaymentDataCombiner(1, null) as suspend (Any?, Any?, Any?) -> Any?
        )
        val banners = combine(
            viewModel.getBanners.getBanners(token, store, PaymentPosition.Top.position),
            viewModel.getBanners.getBanners(token, store, PaymentPosition.Bottom.position),
            viewModel.getBanners.getBanners(token, store, PaymentPosition.Middle.position),
            PaymentDataCombiner(0, null) as suspend (Any?, Any?, Any?) -> Any?
        )
        // The requests run on the IO dispatcher; the states are set on the caller's (main) thread.
        shop.combine(banners) { state, bannerList -> Pair(state as Triple<*, *, *>, bannerList) }
            .flowOn(Dispatchers.IO)
            .onStart { viewModel.mutableProductIds.value = CoroutineState.Start }
            .catch { viewModel.mutableProductIds.value = CoroutineState.Error(it, null) }
            .collect { (state, bannerList) ->
                val groups = state.second as List<CoinProductGroup2>
                val messages = state.third as List<PaymentMessage>
                viewModel.mutableOwnPoint.value = (state.first as UserBalance).point
                // The groups' base time is this answer's: the elapsed-time ticker starts again from 0.
                viewModel.lastJob?.cancel()
                viewModel.mutableSnooze.value = 0L
                viewModel.lastJob = viewModel.viewModelScope.launch { ElapsedTimeTicker(viewModel).tick(this) }
                viewModel.mutableSelectedGroups.value = groups
                // Messages are looked up by their position key; one without a position is not shown.
                viewModel.mutableBalance.value = messages.filter { it.position != null }.associateBy { it.position!! }
                viewModel.mutableRecommendation.value = bannerList
                viewModel.mutableProductIds.value = CoroutineState.Success
            }
    }
}
