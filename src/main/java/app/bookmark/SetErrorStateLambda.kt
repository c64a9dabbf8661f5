/*
 * Catch handler for loading bookmark settings: it records Error(error, null) as the loading state
 * and gives the settings state a fallback.
 */
package app.bookmark

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class SetErrorStateLambda(
    final val viewModel: SettingsViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    public override suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        k_2.setValueOnAnyThread(viewModel.bookmarkLoadingState, CoroutineState.Error(error, null))
        var settingsState = viewModel.bookmarkSettingsState
        // The fallback of FiveMinutes and true is written only when no settings exist, so settings
        // already loaded are kept.
        if (settingsState.value == null) {
            k_2.setValueOnAnyThread(
                settingsState,
                BookmarkSettings(
                    BookmarkSettings.Time.FiveMinutes,
                    true
                )
            )
        }
    }
}
