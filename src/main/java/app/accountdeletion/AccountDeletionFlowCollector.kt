package app.accountdeletion

import app.comic.viewer.ErrorHandlerSuspend
import app.library.RecentStateCollector
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import kotlinx.coroutines.flow.catch

// Collects the user state, with its error handler, into the activity's collector.
internal suspend fun AccountDeletionSettingsActivity.collectUserState() {
    // This suspends until collection ends, holding the calling coroutine for that whole time.
    userViewModel.buildSessionFlow(this).catch(ErrorHandlerSuspend(this, 16))
        .collect(RecentStateCollector(this, 23))
}

/** The coroutine the deletion-complete dialog launches: it collects the user state of [activity]. */
class AccountDeletionFlowCollector(
    private val activity: AccountDeletionSettingsActivity,
    // Created the way the Java launch sites create it; the completion is not kept.
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.collectUserState()
    }
}
