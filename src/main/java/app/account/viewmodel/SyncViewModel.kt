/*
 * SyncViewModel keeps one MutableLiveData of CoroutineState, which SyncCollector and
 * SyncErrorHandler write to, and it derives the sync getters' LiveData from it. sync() starts a
 * SyncCollector in viewModelScope, while refresh() and cancelSync() write Start and Success
 * directly.
 */
package app.account.viewmodel

import android.accounts.AccountManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.user.SyncUser
import kotlin.jvm.internal.CommentsProviderKt
import kotlinx.coroutines.launch
import errorlivedata.switchToErrors
import app.comic4.ServerEnvironment
import app.auth.UserSessionRepository
import app.series.CoroutineStatePredicate

class SyncViewModel(
    val session: UserSessionRepository,
    val accountManager: AccountManager,
    val server: ServerEnvironment,
    val syncUser: SyncUser
) : RefreshableViewModel() {
    val stateData = MutableLiveData<CoroutineState>()
    val startLive = stateData.switchToErrors()
    /**
     * Both maps are re-evaluated on every stateData value: successLive is true only for Success,
     * errorLive only for Error, so Start makes both false.
     */
    val successLive = stateData.map { it is CoroutineState.Success }
    val errorLive = stateData.map { it is CoroutineState.Error }

    override fun sync() {
        // Each call launches a separate collector, so repeated calls can run at the same time. All
        // of them end when viewModelScope is cleared.
        viewModelScope.launch { SyncCollector(this@SyncViewModel).run() }
    }

    /**
     * Only publishes Success; the job launched by sync() is not referenced here.
     */
    override fun cancelSync() {
        CommentsProviderKt.setValue(stateData, CoroutineState.Success)
    }

    override fun getSyncState() = startLive

    override fun getSyncError() = errorLive

    override fun getSyncResult() = successLive

    override fun refresh() {
        CommentsProviderKt.setValue(stateData, CoroutineState.Start)
    }
}
