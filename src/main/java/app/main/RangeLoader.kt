/*
 * Coroutine body that gets a flow from setMainNavigation.setCache for the optional start and end
 * bounds, handles upstream errors with CatchSuspendLambda, and collects into
 * PreferenceCollector.MAIN_NAVIGATION_2.
 */
package app.main

import app.library.PreferenceCollector
import app.main2.CatchSuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

import kotlinx.coroutines.CoroutineScope

class RangeLoader(
    val viewModel: PresentsViewModel,
    val start: Int?,
    val end: Int?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // start and end are passed on as given, null included; nothing here checks them.
        val presets = viewModel.setMainNavigation.setCache(start, end)
        val catchSuspend = CatchSuspendLambda(2, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit
        val mappedFlow = presets.catch(catchSuspend)
        mappedFlow.collect(PreferenceCollector.MAIN_NAVIGATION_2 as FlowCollector<Any?>)

    }
}
