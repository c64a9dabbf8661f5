package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.domain.user.balance.GetUserBalanceForContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// Loads the user's balance for the comic and drives the purchase dialog from it.
class PurchaseDialogSuspend(
    private val comic: Comic,
    private val viewModel: EpisodePurchaseViewModel,
    private val dialogType: EpisodePurchaseDialogType,
    private val items: List<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val getUserBalanceForContent: GetUserBalanceForContent = viewModel.getUserBalanceForContent
        val userSession = viewModel.userSession
        val token: AuthToken = userSession.getToken()
        val userId = userSession.getUserId()
        // The first flowOn(IO) covers the balance request and both onEach actions. The second
        // flowOn(Main) covers onStart, flatMapLatest, onCompletion and catch. flatMapLatest
        // cancels the previous dialog flow when a new balance arrives. Errors reach catch, which
        // posts errorOccurred.
        getUserBalanceForContent.invoke(token, userId, comic.id, comic.type.value)
            .onEach(BalanceCheckAction(viewModel, items))
            .onEach(BalanceUpdateAction(viewModel))
            .flowOn(Dispatchers.IO)
            .onStart(PurchaseStartAction(viewModel))
            .flatMapLatest(PurchaseDialogTransform(comic, viewModel, dialogType, items))
            .onCompletion(PurchaseCompletionAction(viewModel, items, comic))
            .catch(ErrorHandlerSuspend(viewModel, 0))
            .flowOn(Dispatchers.Main)
            .collect()
    }
}
