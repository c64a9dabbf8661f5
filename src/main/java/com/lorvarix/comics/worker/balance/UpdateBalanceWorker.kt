/*
 * Runs as a WorkManager job that blocks on a balance request and returns coin, bonus coin and
 * point values as output Data. Fields are injected in init, and any exception thrown in doWork
 * becomes failure.
 */
package com.lorvarix.comics.worker.balance

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.common.di.context.appComponent
import app.core.api.client.CommerceApi
import app.core.user.viewmodel.UserViewModel
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.Balance
import io.reactivex.Single
import javax.inject.Inject

class UpdateBalanceWorker(
    private val appContext: Context,
    workerParameters: WorkerParameters
) : Worker(appContext, workerParameters) {

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var commerceApi: CommerceApi

    private val injector by lazy {
        appContext.appComponent().updateBalanceWorkerComponentFactory().create()
    }

    init {
        injector.inject(this)
    }

    override fun doWork(): ListenableWorker.Result = runCatching {
        var outputs = hashMapOf<String, Any>()

        // The token is read here only to pick the branch. Only a USER-type token calls getBalance,
        // which reads the token again. Any other type gets a default Balance, whose values are
        // still written.
        val balance = Single.just(userViewModel.authToken())
            .flatMap {
                if (AuthToken.Type.USER == it.type)
                    commerceApi.getBalance(userViewModel.authToken(), userViewModel.userId())
                else
                    Single.just(Balance())
            }.blockingGet()

        balance?.let {
            outputs["key_coin"] = it.coin
            outputs["key_bonus_coin"] = it.bonusCoin
            outputs["key_point"] = it.point
        }

        // A non-null balance always yields all three keys.
        Data.Builder().putAll(outputs).build()
            .let(ListenableWorker.Result::success)
    }.getOrElse { ListenableWorker.Result.failure() }
}
