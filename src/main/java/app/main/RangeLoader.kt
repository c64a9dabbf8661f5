package app.main

import app.library.PreferenceCollector
import app.main2.CatchSuspendLambda
import kotlinx.coroutines.flow.catch

class RangeLoader(
    val viewModel: PresentsViewModel,
    val start: Int?,
    val end: Int?
) {
    suspend fun load() {
        val presets = viewModel.loadRange(start, end)
        val catchSuspend = CatchSuspendLambda(2)
        // Upstream errors from the range flow go to CatchSuspendLambda; collector errors do not.
        val mappedFlow = presets.catch(catchSuspend)
        mappedFlow.collect(PreferenceCollector.case22Instance)

    }
}
