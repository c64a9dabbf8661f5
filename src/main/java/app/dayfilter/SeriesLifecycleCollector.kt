package app.dayfilter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.collectSeriesLifecycle(owner: SeriesFragment) {
    // Reruns loadList whenever the view lifecycle reaches CREATED, and cancels it when the view is
    // destroyed.
    owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        loadList(owner)
    }
}

/** Starts the two collectors of the list, contents and events, side by side. */
internal fun CoroutineScope.loadList(owner: SeriesFragment) {
    launch { collectSeriesContents(owner) }
    launch { collectSeriesEvents(owner) }
}
