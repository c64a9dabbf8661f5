/*
 * Saves a new bookmark time while keeping the current location. It marks loading as started,
 * routes errors through catchWith, and stores the result through BookmarkCollector kind 0.
 */
package app.bookmark

import app.main2.CatchSuspendLambda
import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import recents.viewmodel.catchWith
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class SaveBookmarkSettingsLambda(
    final val viewModel: SettingsViewModel,
    final val time: BookmarkSettings.Time
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // With no current settings, nothing is saved and the lambda returns at once.
        val value = viewModel.bookmarkSettingsState.value as BookmarkSettings?
        if (value != null) {
            // Only time is replaced; value.location is copied from the current settings.
            viewModel.setBookmarkSettings(
                BookmarkSettings(
                    time,
                    value.location
                )
            ).flowOn(Dispatchers.Main)
                .onStart(SetLoadingStateLambda(viewModel))
                .catchWith(CatchSuspendLambda(8, null))
                .collect(BookmarkCollector(viewModel, 0))
        }
    }
}
