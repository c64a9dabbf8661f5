/*
 * Saves a free preference built from the current adult preference and the given order code. Only
 * after a successful save does it store the order code in the free preference source.
 */
package app.free.comics

import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.catch

class LoadFreeOrder(
    private val viewModel: FreeMainViewModel,
    private val orderCode: String,
    private val continuation: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // "_all" is used when no adult preference is set. The empty catch drops save failures,
        // which leaves the source unchanged.
        viewModel.setFreePreference
                .saveFreePreference(
                        FreePreference(
                                viewModel.adultPreferenceSource.value ?: "_all",
                                FreePreference.Order.fromValue(orderCode)))
                .catch { }
                .collect {
                    viewModel.freePreferenceSource.value = orderCode
                }
    }
}
