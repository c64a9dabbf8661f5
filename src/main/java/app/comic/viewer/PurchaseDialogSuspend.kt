package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.domain.user.balance.GetUserBalanceForContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// Loads the user's balance for the comic, checks it covers the episodes and buys them.
class PurchaseDialogSuspend(
    private val comic: Comic,
    private val viewModel: EpisodePurchaseViewModel,
    private val dialogType: EpisodePurchaseDialogType,
    private val items: List<*>,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val getUserBalanceForContent: GetUserBalanceForContent = viewModel.getUserBalanceForContent
        val userSession = viewModel.userViewModel
        // The first flowOn(IO) covers the balance request and the balance check. The second
        // flowOn(Main) covers onStart, the purchase, the success step and catch. flatMapLatest
        // cancels the previous purchase when a new balance arrives. A balance that does not cover
        // the episodes fails the check with the lacking amount, which catch turns into the charge
        // navigation; other errors become the purchase state's error.
        getUserBalanceForContent.getUserBalanceForContent(userSession.authToken, userSession.userId, comic.id, comic.contentType.value)
            .flatMapLatest { balance -> viewModel.checkBalanceUseCase(items as List<BaseEpisode<*>>, balance as UserBalance) }
            .flowOn(Dispatchers.IO)
            .onStart(ViewerStartSuspend(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
            .flatMapLatest(PurchaseEpisodesContinuation(viewModel, null) as suspend (Any?) -> Flow<Any?>)
            .onEach(PurchaseSuccessSuspend(comic, viewModel, dialogType, items, null) as suspend (Any?) -> Unit)
            .catch(PurchaseRemoteErrorSuspend(viewModel, items, comic, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .flowOn(Dispatchers.Main)
            .collect()
    }
}
