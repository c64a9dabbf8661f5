/*
 * Runs one account sync. It asks syncUser for the user, using the session's auth token and user
 * id, and publishes Start to stateData when collection begins. Each emitted User is written
 * through updateAccountUserData, and any upstream exception becomes an Error state through
 * SyncErrorHandler.
 */
package app.account.viewmodel

import app.library.RecentStateCollector
import com.lorvarix.library.core.coroutines.CoroutineState
import app.account.sync.AccountUserDataKt
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.CommentsProviderKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class SyncCollector(val viewModel: SyncViewModel) {

    suspend fun run() {
        val syncViewModel = viewModel
        val session = syncViewModel.session
        val started = syncViewModel.syncUser.syncUser(session.getAuthToken(), session.getUserId())
            .flowOn(Dispatchers.Main)
            .onStart { CommentsProviderKt.setValue(syncViewModel.stateData, CoroutineState.Start) }
        // flowOn(Dispatchers.Main) only affects the syncUser flow above it. A failing cast or
        // update in this map is still caught by the catch below.
        started.map { AccountUserDataKt.updateAccountUserData(syncViewModel.accountManager, it as User, syncViewModel.server) }
            .catch { SyncErrorHandler(syncViewModel).handle(it) }
            .collect(RecentStateCollector(syncViewModel, 12))
    }
}
