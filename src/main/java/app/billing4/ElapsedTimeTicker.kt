/*
 * While the scope is active, posts mutableSnooze plus 1000 once a second, treating null as 0. For
 * example, null becomes 1000, then 2000, then 3000.
 */
package app.billing4

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ElapsedTimeTicker(private val viewModel: CoinProductViewModel) {

    suspend fun tick(scope: CoroutineScope) {
        while (scope.isActive) {
            val mutableLiveData: MutableLiveData<Long> = viewModel.mutableSnooze
            val current = mutableLiveData.value
            val unwrapped = current ?: 0L
            val updated = unwrapped + 1000L
            mutableLiveData.postValue(updated)
            delay(1000L)
        }
    }
}
