/*
 * Background job that asks the commerce API to consume pending purchases, using the signed-in
 * user's auth token. Its API and user dependencies are injected from the application component
 * during construction. doWork subscribes the request on the io scheduler and returns without
 * waiting for the call to finish.
 */
package com.lorvarix.billing.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lorvarix.api.common.CommerceApi
import com.lorvarix.comics.LorvarixComics
import com.lorvarix.mvvm.viewmodel.UserViewModel
import com.lorvarix.request.AuthTokenRequest
import com.lorvarix.rx.RxRequests
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class ConsumePendingPurchasesWorker(val context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    @Inject
    lateinit var commerceApi: CommerceApi

    @Inject
    lateinit var userViewModel: UserViewModel

    /**
     * Holds the one request subscription; it is disposed after either success or error.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Construction throws if the context is not a LorvarixComics instance.
     */
    init {
        (context as LorvarixComics).appComponent().inject(this)
    }

    override fun doWork(): Result {
        try {
            val token = userViewModel.authToken()
            disposable.add(RxRequests
                    .toSingle(AuthTokenRequest(token))
                    .subscribeOn(Schedulers.io())
                    .map { commerceApi.consumePendingPurchases(it) }
                    .doOnError { disposable.dispose() }
                    .subscribe { _ -> disposable.dispose() })
            // Success is returned once the chain is subscribed, whatever the API later answers;
            // failure comes only from an exception thrown synchronously, such as from authToken().
            return Result.success()
        } catch (e: Exception) {
            return Result.failure()
        }
    }

    companion object
}
