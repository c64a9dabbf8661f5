/*
 * Writes a recents preference, then passes the result and a RecentsPreferenceHandler to a
 * flatMapLatest call. The outcome reaches startAction through CallbackCollector and
 * CallbackErrorHandler, both with kind 0.
 */
package app.viewmodel

import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class LoadRecentsContinuation(
    private val viewModel: HomeRecentsViewModel,
    private val startAction: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each run passes a new RecentsPreference with Filter.All and Order.Updates, whatever
        // filter was chosen before.
        val recents = viewModel.setRecentsPreference.setRecentsPreference(RecentsPreference(RecentsPreference.Filter.All, RecentsPreference.Order.Updates))
        kotlin.jvm.internal.b0_2.flatMapLatest<Any?, Any?>(RecentsPreferenceHandler(viewModel, null), recents)
            .catch(CallbackErrorHandler(startAction, 0))
            .collect(CallbackCollector(startAction, 0))
    }
}
