/*
 * Collects bookmark flow values by mode. Mode 0 sends each non-null Bookmark as a BookmarkEvent
 * through setValue, which needs the main thread. Other modes cast the value to Boolean and
 * dispatch pending user info, whatever the value is.
 */
package ui.main

import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlinx.coroutines.flow.FlowCollector
import app.user.legacy.UserInfo
import app.user.legacy.UserInfoRegistry

internal class BookmarkCollector(
    private val presenter: MainViewModel,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> (value as Bookmark?)?.let { presenter.mainUiActionState.setValue(BookmarkEvent(it)) }
            else -> {
                value as Boolean
                UserInfoRegistry.dispatchPendingUserInfo(UserInfo(presenter.router.getLegacyUser()))
            }
        }
    }
}
