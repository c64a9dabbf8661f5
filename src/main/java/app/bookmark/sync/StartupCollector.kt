/*
 * Calls the owner's sync store setTime with no bookmark, runs that flow on the IO dispatcher,
 * drops its upstream errors and passes each value to a collector accepting any value.
 */
package app.bookmark.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal class StartupCollector(private val owner: BookmarkSyncCallbacks) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.syncStore.setTime(null)
                .flowOn(Dispatchers.IO)
                .catch {}
                .collect(app.library.PreferenceCollector.ANY_VALUE)
    }
}
