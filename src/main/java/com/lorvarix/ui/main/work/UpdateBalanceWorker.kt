/*
 * Fetches the coin, bonus coin and point balance with the current auth token through
 * FetchBalanceFunction. The worker waits for the result, then returns it as output Data under the
 * companion keys. Any exception fails the work, and nothing is logged.
 */
package com.lorvarix.ui.main.work

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lorvarix.api.common.CommerceApi
import com.lorvarix.comics.LorvarixComics
import com.lorvarix.mvvm.viewmodel.UserViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * 잔액 정보를 갱신하는 Worker
 */
class UpdateBalanceWorker(val context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    @Inject
    lateinit var userViewModel: UserViewModel
    @Inject
    lateinit var commerceApi: CommerceApi

    /**
     * The safe cast skips injection for any other context. The lateinit fields then stay unset, so
     * the first access in doWork throws, and the catch turns that into failure.
     */
    init {
       (context as? LorvarixComics)?.applicationComponent()?.inject(this)
    }

    override fun doWork(): Result {
        try {
            val data = Data.Builder()
            // blockingGet holds the worker thread until the balance request completes or fails.
            Single.just(userViewModel.authToken())
                .flatMap(FetchBalanceFunction(this))
                .blockingGet()
                ?.apply {
                    data.putInt(KEY_COIN, coin)
                    data.putInt(KEY_BONUS, bonusCoin)
                    data.putInt(KEY_POINT, point)
                }

            return Result.success(data.build())
        } catch (e: Exception) {
            return Result.failure()
        }
    }

    companion object {
        const val KEY_COIN = "key_coin"
        const val KEY_BONUS = "key_bonus_coin"
        const val KEY_POINT = "key_point"
    }
}
