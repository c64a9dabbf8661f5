/*
 * Handles each loaded BookmarkSettings value by marking loading Success and then storing the
 * value.
 */
package app.bookmark

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class SettingsCollector(final val viewModel: SettingsViewModel) :
    FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        // Success is set before the settings are stored, so for a moment the loading state leads
        // the data.
        k_2.setValueOnAnyThread(viewModel.bookmarkLoadingState, CoroutineState.Success)
        k_2.setValueOnAnyThread(viewModel.bookmarkSettingsState, value as BookmarkSettings?)
    }
}
