/*
 * Runs an account update as a WorkManager task. The constructor takes the session, the legacy user
 * API and the server environment from AccountDependencyFactory. doWork then feeds the current auth
 * token through AuthTokenProfileFetch and then LegacyUserAccountSync. It hands the outcome to
 * AccountRefreshAction or AccountErrorHandler, and each of these steps is given this worker.
 */
package com.lorvarix.comics.worker.account

import app.account.worker.AccountErrorHandler
import app.account.worker.AccountRefreshAction
import app.account.worker.AuthTokenProfileFetch
import app.account.worker.LegacyUserAccountSync
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import api.UserApiLegacy
import app.auth.UserSessionRepository
import component.AccountDependencyFactory
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import listener.ListenerRegistry
import app.comic4.ServerEnvironment

class UpdateAccountWorker(val context: Context, workerParameter: WorkerParameters) :
    Worker(context, workerParameter) {

    // 비동기 작업들의 라이프사이클을 담당하는 객체.
    private val disposables = lazy { DisposableBag() }

    lateinit var userViewModel: UserSessionRepository

    lateinit var preferences: UserApiLegacy

    lateinit var updateRepository: ServerEnvironment

    private val userSync = ListenerRegistry()

    init {
        lazy { AccountDependencyFactory(context) }.value.dependencies.also {
            userViewModel = it.authRepositoryProvider.get() as UserSessionRepository
            preferences = it.userApiLegacyProvider.get() as UserApiLegacy
            updateRepository = it.serverApiProvider.get() as ServerEnvironment
        }
    }

    override fun doWork(): Result {
        return try {
            // With no scheduler in the chain, the token is read and both maps run on the worker
            // thread inside subscribe. Errors from them go to AccountErrorHandler rather than the
            // catch below, so the worker reports success in that case too.
            val subscription = Observable.just(userViewModel.getAuthToken())
                .map(AuthTokenProfileFetch(this))
                .map(LegacyUserAccountSync(this))
                .singleOrError()
                .subscribe(AccountRefreshAction(this), AccountErrorHandler(this))

            disposables.value.add(subscription)

            Result.success()
        } catch (ex: Throwable) {
            Result.failure()
        }
    }
}
