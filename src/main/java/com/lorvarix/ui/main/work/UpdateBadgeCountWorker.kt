/*
 * Fetches home badge, present and notification counts for the current user and returns them as
 * output Data under the companion keys. The worker waits for the result on its own thread. With no
 * signed-in user it reports a default HomeBadgeInfo and makes no API call. Any exception is logged
 * and the work fails.
 */
package com.lorvarix.ui.main.work

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lorvarix.api.common.UserApi
import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.comics.LorvarixComics
import com.lorvarix.core.common.model.LorvarixServer
import com.lorvarix.logging.logException
import com.lorvarix.mvvm.viewmodel.UserViewModel
import io.reactivex.Single
import javax.inject.Inject

class UpdateBadgeCountWorker(val context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    @Inject
    lateinit var userViewModel: UserViewModel
    @Inject
    lateinit var userApi: UserApi
    @Inject
    lateinit var lorvarixServer: LorvarixServer

    /**
     * A context that is not LorvarixComics throws ClassCastException here, before any field is
     * injected.
     */
    init {
        (context as LorvarixComics).applicationComponent().inject(this)
    }

    override fun doWork(): Result {
        val data = Data.Builder()

        try {
            // The user check comes first, so authToken and userId are read only when someone is
            // signed in.
            val single = if(userViewModel.currentUser() == null) {
                Single.just(HomeBadgeInfo())
            } else {
                userApi.fetchHomeBadge(userViewModel.authToken(), userViewModel.userId()).map(BadgeInfoMapper())
            }

            // blockingGet waits for the request, so doWork returns only once the counts are known
            // or an error is thrown.
            single.blockingGet()
                ?.apply {
                    data.putInt(KEY_BADGE_COUNT, badge)
                    data.putInt(KEY_PRESENT_COUNT, present)
                    data.putInt(KEY_NOTIFICATION_COUNT, notification)
                }

            return Result.success(data.build())
        }catch (e: Exception) {
            logException(e)
            // Failure rather than retry means WorkManager does not run this request again.
            return Result.failure()
        }
    }


    /**
     * Whoever observes this work reads the counts back from the output Data with these keys.
     */
    companion object {
        const val KEY_BADGE_COUNT = "update_badge_count"
        const val KEY_PRESENT_COUNT = "update_present_count"
        const val KEY_NOTIFICATION_COUNT = "update_notification_count"
    }
}
