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
import disposables.DisposableBag
import listener.ListenerRegistry
import reactive.ReactiveStream
import app.comic4.ServerEnvironment
import util.toSingle

class UpdateAccountWorker(val context: Context, workerParameter: WorkerParameters) :
    Worker(context, workerParameter) {

    // 비동기 작업들의 라이프사이클을 담당하는 객체.
    private val disposables = lazy { DisposableBag() }

    private lateinit var userViewModel: UserSessionRepository

    lateinit var preferences: UserApiLegacy

    lateinit var updateRepository: ServerEnvironment

    private val userSync = ListenerRegistry()

    init {
        lazy { AccountDependencyFactory(context) }.value.dependencies.also {
            userViewModel = it.authRepositoryProvider.get()
            preferences = it.userApiProvider.get()
            updateRepository = it.serverApiProvider.get()
        }
    }

    override fun doWork(): Result {
        return try {
            val subscription = ReactiveStream.toObservable(userViewModel.getAuthToken())
                .map(AuthTokenProfileFetch(this))
                .map(LegacyUserAccountSync(this))
                .toSingle()
                .subscribe(AccountRefreshAction(this), AccountErrorHandler(this))

            disposables.value.add(subscription)

            Result.success()
        } catch (ex: Throwable) {
            Result.failure()
        }
    }
}
