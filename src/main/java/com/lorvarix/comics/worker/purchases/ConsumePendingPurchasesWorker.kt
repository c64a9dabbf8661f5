package com.lorvarix.comics.worker.purchases

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.billing3.CallbackWrapper
import app.disposables.DisposableBag
import app.reactive.SingleTask
import app.rx.combineTypes
import app.schedulers.SchedulersIo
import app.settings.account.DependencyFactory
import app.util.adapt
import billing.consume.BillingClientBuilderLambda
import billing.consume.ConsumeDoneHandler
import billing.consume.ConsumeErrorHandler
import billing.consume.PendingPurchaseConsumer
import billing.consume.PlayCacheLoaderLambda
import billing.consume.UserCheckLambda

class ConsumePendingPurchasesWorker(
    val context: Context,
    workerParameter: WorkerParameters
) : Worker(
    context,
    workerParameter
) {
    val disposables: DisposableBag by lazy { DisposableBag() }

    /**
     * Reading .value right away runs the factory when the worker is constructed, so nothing is
     * deferred.
     */
    private val apiDependency = lazy { DependencyFactory().apiDependency() }.value
    val purchaseRepository = apiDependency.dependencies.remoteServiceProviderH.get()
    val userViewModel = apiDependency.dependencies.authRepositoryProvider.get()

    override fun doWork(): Result {
        try {
            disposables.add(
                SingleTask
                    .just(userViewModel)
                    .subscribeOn(SchedulersIo.io())
                    .map(CallbackWrapper(11, UserCheckLambda(this)))
                    .flatMap(CallbackWrapper(12, BillingClientBuilderLambda(this)))
                    .adapt()
                    .flatMap(
                        CallbackWrapper(
                            13,
                            PlayCacheLoaderLambda(this)
                        )
                    )
                    .flatMap(
                        CallbackWrapper(
                            14,
                            PendingPurchaseConsumer(this)
                        )
                    )
                    .combineTypes(
                        ConsumeErrorHandler(this),
                        ConsumeDoneHandler(this)
                    )
            )

            // This returns as soon as the chain is built and added, without waiting for it. The
            // outcome of the IO work goes to ConsumeErrorHandler or ConsumeDoneHandler, not to
            // this Result.
            return Result.success()
        } catch (e: Throwable) {
            // Only a throw while building or adding the chain gets here. Errors inside the running
            // chain do not.
            return Result.failure()
        }
    }
}
