package app.dayfilter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectSeriesLifecycle(owner: SeriesFragment) {
    // Reruns loadList whenever the view lifecycle reaches CREATED, and cancels it when the view is
    // destroyed.
    owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        loadList(owner)
    }
}
