/*
 * WorkManager worker that starts an RxJava chain on the io scheduler from the user session
 * repository. A wrapped callback checks the repository, and the chain then turns it into a
 * BillingClient, pairs that with a CacheDao and finally reduces the pair to a Boolean. Errors go
 * to ConsumeErrorHandler and the final value goes to ConsumeDoneHandler. doWork returns success as
 * soon as the chain is subscribed, without waiting for it to finish.
 */
package com.lorvarix.comics.worker.purchases

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.billing3.CallbackWrapper
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import io.reactivex.Single as SingleTask
import io.reactivex.rxkotlin.subscribeBy as combineTypes
import io.reactivex.schedulers.Schedulers as SchedulersIo
import component.AccountDependencyFactory
import app.util.adapt
import billing.consume.BillingClientBuilderLambda
import billing.consume.ConsumeDoneHandler
import billing.consume.ConsumeErrorHandler
import billing.consume.PendingPurchaseConsumer
import billing.consume.PlayCacheLoaderLambda
import billing.consume.UserCheckLambda
import app.auth.UserSessionRepository
import app.receipt.CacheDao
import com.android.billingclient.api.BillingClient
import io.reactivex.SingleSource

class ConsumePendingPurchasesWorker(
    val context: Context,
    workerParameter: WorkerParameters
) : Worker(
    context,
    workerParameter
) {
    val disposables: DisposableBag by lazy { DisposableBag() }

    /**
     * lazy(...).value is read at once, so the factory is built while the worker is constructed,
     * and the two providers below read from it in declaration order.
     */
    private val apiDependency = lazy { AccountDependencyFactory(context) }.value
    val purchaseRepository = apiDependency.dependencies.commerceApiProvider.get()
    /**
     * The cast makes the constructor throw ClassCastException if the provider returns a different
     * repository type.
     */
    val userViewModel = apiDependency.dependencies.authRepositoryProvider.get() as UserSessionRepository

    override fun doWork(): Result {
        try {
            disposables.add(
                SingleTask
                    .just(userViewModel)
                    .subscribeOn(SchedulersIo.io())
                    .map(CallbackWrapper(11) { UserCheckLambda(this)(it as UserSessionRepository) })
                    .flatMap { BillingClientBuilderLambda(this)(it as UserSessionRepository) as SingleSource<BillingClient> }
                    .adapt()
                    .flatMap { PlayCacheLoaderLambda(this)(it) as SingleSource<Pair<BillingClient, CacheDao>> }
                    .flatMap { PendingPurchaseConsumer(this)(it) as SingleSource<Boolean> }
                    .combineTypes(
                        ConsumeErrorHandler(this),
                        ConsumeDoneHandler(this)
                    )
            )

            // Reached right after the subscription is added, so the result of the consumption only
            // reaches the two handlers.
            return Result.success()
        } catch (e: Throwable) {
            return Result.failure()
        }
    }
}
