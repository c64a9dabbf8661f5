package app.collections

import androidx.lifecycle.viewModelScope
import app.series3.LoadSuspend
import app.series3.SubscriptionsViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import recents.viewmodel.ObserveRecentsJob
import recents.viewmodel.RecentsViewModel

class ActionCollector(val id: Int, val type: Int, val collector: Any) :
    FlowCollector<Any?> {

    // Types 0..2 relaunch work on a view model; any other type forwards the indexed value to a channel.
    override suspend fun emit(value: Any?) {
        if (type == 2 || type == 1 || type == 0) {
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
                    app.collections.CollectionFlowCollector(id)
                }
            }
            1 -> {
                val recentsViewModel = collector as RecentsViewModel
                recentsViewModel.viewModelScope.launch {
                    recents.viewmodel.ObserveRecentsJob(id)
                }
            }
            else -> {
                // Type 2 reaches this branch, so collector must be a SubscriptionsViewModel.
                val subscriptionsViewModel = collector as SubscriptionsViewModel
                subscriptionsViewModel.viewModelScope.launch {
                    app.series3.LoadSuspend(id)
                }
            }
        }
    }
}
