/*
 * Syncs the user's remaining balance in a coroutine worker, using the session and SyncUserBalance
 * instances taken from AccountDependencyFactory when the worker is built.
 */
package com.lorvarix.comics.worker.balance

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.auth.UserSessionRepository
import com.lorvarix.library.domain.user.balance.SyncUserBalance
import component.AccountDependencyFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class SyncUserBalanceWorker(internal val context: Context, workerParameter: WorkerParameters) : CoroutineWorker(context, workerParameter) {

    private lateinit var userViewModel: UserSessionRepository

    // 유저의 잔여자산을 동기화하는 객체
    private lateinit var syncUserBalance: SyncUserBalance

    init {
        lazy { AccountDependencyFactory(context) }.value.dependencies.also {
            userViewModel = it.authRepositoryProvider.get() as UserSessionRepository
            syncUserBalance = it.syncUserBalanceProvider.get() as SyncUserBalance
        }
    }

    /**
     * The token and user id are read before the flow starts, and flowOn moves the upstream work to
     * Dispatchers.IO. The empty catch swallows upstream errors, so those still end in success. The
     * outer catch handles throws outside the flow, such as from those two reads.
     */
    override suspend fun doWork(): Result = try {
        // 유저 잔여자산 동기화
        syncUserBalance.syncUserBalance(userViewModel.getAuthToken(), userViewModel.getUserId())
            .flowOn(Dispatchers.IO)
            .catch { }
            .collect { }

        Result.success()
    } catch (ex: Throwable) {
        Result.failure()
    }
}
