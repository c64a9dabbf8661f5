package ui.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * "Not now" on the dialog of the episode last read: forgets that episode, so the main screen does
 * not offer it again. Closing the dialog ends it through its dismiss listener.
 */
class DialogConfirmContinuation(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.analytics.setTime(null).catch { }.collect { }
    }
}
