/*
 * Emits values in a way chosen by kind: 0 and any unlisted kind store BookmarkSettings, 1 restores
 * from a File, and 2 applies a User's own locale.
 */
package app.bookmark

import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings
import com.lorvarix.library.data.core.user.User
import java.io.File
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class BookmarkCollector(
    final val viewModel: SettingsViewModel,
    final val kind: Int
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value of the wrong type for its kind throws ClassCastException.
                k_2.setValueOnAnyThread(viewModel.bookmarkSettingsState, value as BookmarkSettings?)
            }

            1 -> {
                viewModel.restoreFromFile(value as File)
            }

            2 -> {
                val user = value as User
                viewModel.applyLocale(
                    user,
                    user.locale
                )
            }

            else -> {
                k_2.setValueOnAnyThread(viewModel.bookmarkSettingsState, value as BookmarkSettings?)
            }
        }
    }
}
