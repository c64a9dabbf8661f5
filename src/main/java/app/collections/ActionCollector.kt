package app.collections

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import recents.viewmodel.ObserveRecentsJob
import recents.viewmodel.RecentsViewModel

class ActionCollector(val id: Int, val type: Int, val collector: Any) :
    FlowCollector<Any?> {

    // Types 0 and 1 relaunch work on a view model; any other type forwards the indexed value to a channel.
    override suspend fun emit(value: Any?) {
        if (type == 1 || type == 0) {
            (value as Number).toInt()
            dispatch()
        } else {
            // Other types need collector to be a Channel; the cast is unchecked until send.
            @Suppress("UNCHECKED_CAST")
            (collector as Channel<IndexedValue<Any?>>).send(IndexedValue(id, value))
            // Suspends briefly after each send so other coroutines can run between values.
            yield()
        }
    }

    private fun dispatch() {
        // Type picks the view model that collector must be, or the cast throws.
        when (type) {
            0 -> {
                val collectionsViewModel = collector as CollectionsViewModel
                // Launched in viewModelScope, so the work is cancelled when the view model clears.
                collectionsViewModel.viewModelScope.launch {
                    collectionsViewModel.observeCollectionsSearch(id)
                }
            }
            // Type 2, an R8-merged branch for a subscriptions view model that no caller uses,
            // stays out.
            else -> {
                val recentsViewModel = collector as RecentsViewModel
                recentsViewModel.viewModelScope.launch {
                    ObserveRecentsJob(recentsViewModel, id)(this)
                }
            }
        }
    }
}
