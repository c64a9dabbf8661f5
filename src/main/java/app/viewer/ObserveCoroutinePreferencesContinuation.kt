/*
 * Passes a Boolean to setCollectionsChanged and collects the resulting flow to completion with a
 * shared collector; the continuation class wraps that call as a suspend lambda whose
 * CoroutineScope argument is ignored.
 */
package app.viewer

import app.library.PreferenceCollector
import kotlinx.coroutines.flow.onCompletion

internal suspend fun ComicViewerViewModel.observeCoroutinePreferences(preference: Boolean) {
    setCollectionsChanged.setCollectionsChanged(preference)
            .onCompletion { }
            .collect(PreferenceCollector.UNIT_2)
}

/** The coroutine ComicViewerViewModel launches once a purchase succeeds. */
internal class ObserveCoroutinePreferencesContinuation(
    private val viewModel: ComicViewerViewModel,
    private val preference: Boolean,
    private val continuation: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.observeCoroutinePreferences(preference)
}
