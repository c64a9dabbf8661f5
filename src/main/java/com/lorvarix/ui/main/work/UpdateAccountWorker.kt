package com.lorvarix.ui.main.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lorvarix.api.legacy.UserApiLegacyWithRxJava2
import com.lorvarix.comics.LorvarixComics
import com.lorvarix.core.common.model.LorvarixServer
import com.lorvarix.mvvm.viewmodel.UserViewModel
import com.lorvarix.util.applyThreadIO
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * 계정 정보를 업데이트하는 Worker class.
 */

class UpdateAccountWorker(val context: Context, workerParameter: WorkerParameters) : Worker(context, workerParameter) {
    @Inject
    lateinit var userViewModel: UserViewModel
    @Inject
    lateinit var userApi: UserApiLegacyWithRxJava2
    @Inject
    lateinit var lorvarixServer: LorvarixServer

    private val disposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * The worker context must be the LorvarixComics application; any other context throws
     * ClassCastException before injection.
     */
    init {
        (context as LorvarixComics).applicationComponent().inject(this)
    }

    override fun doWork(): Result {
        try {
            // Work runs to completion before the Result is returned; profile or server errors
            // go to OnErrorConsumer and the work is retried.
            Single.just(userViewModel.authToken())
                    .flatMap(LoadProfileFunction(this))
                    .flatMapCompletable(ApplyServerFunction(this))
                    .applyThreadIO()
                    .doOnComplete(OnSuccessConsumer(this))
                    .doOnError(OnErrorConsumer(this))
                    .blockingAwait()
        } catch (e: Exception) {
            return Result.retry()
        }
        return Result.success()
    }
}
