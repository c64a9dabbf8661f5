package ui.main

import android.accounts.AccountManager
import android.content.Intent
import app.account3.AccountRemover
import app.main2.MainViewModel2
import app.component.AppComponentProvider
import com.lorvarix.ui.main.MainActivity
import io.reactivex.Completable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * The end of a sign-out from the main screen: the account leaves the AccountManager, the session
 * forgets its user, and the main screen opens again, signed out.
 */
class FinishLogoutAction(
    private val viewModel: MainViewModel,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val server = checkNotNull(AppComponentProvider.from(activity).getServer())
        val setUser = (activity.homeViewModel as MainViewModel2).setUser
        withContext(viewModel.dispatchers.io) {
            Completable.create(AccountRemover(AccountManager.get(activity), server)).blockingAwait()
            // The drawer reads the cached user: it is cleared with the account.
            setUser.setUser(null).collect()
        }
        viewModel.router.userLiveData.value = null
        activity.startActivity(
            MainIntents.newIntent(activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}
