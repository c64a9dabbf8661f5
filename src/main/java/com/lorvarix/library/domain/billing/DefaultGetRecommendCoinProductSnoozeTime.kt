package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.billing.BillingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetRecommendCoinProductSnoozeTime(private val repository: BillingRepository) {
    /**
     * The recommend coin product snooze time looked up for the given timestamp, read on the IO
     * dispatcher.
     */
    fun getSnoozeTime(timestamp: Long): Flow<*> =
        repository.getSnoozeTime(timestamp).flowOn(Dispatchers.IO)
}
