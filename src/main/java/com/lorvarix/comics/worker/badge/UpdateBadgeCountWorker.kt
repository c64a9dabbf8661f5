/*
 * Runs as a WorkManager job that blocks on a request for the current user's home badge counts and
 * returns them as output Data. Dependencies are field-injected in init, so they are set before
 * doWork is called. A failed request leaves no keys but still returns success. Any exception
 * thrown in doWork becomes failure.
 */
package com.lorvarix.comics.worker.badge

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.common.di.context.appComponent
import app.core.api.client.UserApi
import app.core.user.viewmodel.UserViewModel
import com.lorvarix.api.common.model.HomeBadgeInfo
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import javax.inject.Inject

class UpdateBadgeCountWorker(
    private val appContext: Context,
    workerParameters: WorkerParameters
) : Worker(appContext, workerParameters) {

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var userApi: UserApi

    private val injector by lazy {
        appContext.appComponent().updateBadgeCountWorkerComponentFactory().create()
    }

    init {
        injector.inject(this)
    }

    override fun doWork(): Result = runCatching {
        val outputs = hashMapOf<String, Any>()
        // Without user info, a default HomeBadgeInfo is used and its default counts are still
        // written. With a user, onErrorComplete turns an API error into an empty Maybe, so
        // blockingGet returns null.
        val info: HomeBadgeInfo? =
                if (userViewModel.userInfo() == null) Single.just(HomeBadgeInfo()).blockingGet()
                else {
                    userApi.getHomeBadgeInfo(userViewModel.authToken(), userViewModel.userId())
                        .onErrorResumeNext(ErrorToNullMapper.instance)
                        .toMaybe()
                        .onErrorComplete()
                        .blockingGet()
                }

        // A null info puts no keys, so the result is success with empty Data rather than failure.
        info?.let {
            outputs.apply {
                put("update_badge_count", it.badge)
                put("update_present_count", it.present)
                put("update_notification_count", it.notification)
            }
        }

        Data.Builder()
            .putAll(outputs)
            .build()
            .let {
                Result.success(it)
            }
    }.getOrElse {
        Result.failure()
    }

    // Passes any error on, so the caller completes empty and reads a null info
    private class ErrorToNullMapper : Function<Throwable, SingleSource<HomeBadgeInfo>> {

        override fun apply(t: Throwable): SingleSource<HomeBadgeInfo>? = Single.error(t)

        companion object {

            val instance = ErrorToNullMapper()
        }
    }
}
