/*
 * Writes a bookmark's time and then its location through the owner's sync store, each flow running
 * on the IO dispatcher with upstream errors dropped and values sent to a fixed preference
 * collector.
 */
package app.bookmark.sync

import app.library.PreferenceCollector
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal class BookmarkCollector(private val owner: BookmarkSyncCallbacks,
                                 private val bookmark: Bookmark) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.syncStore.setTime(bookmark)
                .flowOn(Dispatchers.IO)
                .catch {}
                .collect(PreferenceCollector.BOOKMARK_1)

        // Starts only after the time flow completes, because collect suspends until then; a
        // failure there is swallowed, so this step still runs.
        owner.syncStore.setLocation(bookmark)
                .flowOn(Dispatchers.IO)
                .catch {}
                .collect(PreferenceCollector.BOOKMARK_2)
    }
}
