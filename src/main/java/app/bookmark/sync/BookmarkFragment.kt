/*
 * Base fragment that reloads its public bookmark field from the subclass's loadBookmark on every
 * resume, leaving it null until the first resume.
 */
package app.bookmark.sync

import androidx.fragment.app.Fragment
import com.lorvarix.library.data.core.comic.bookmark.Bookmark

abstract class BookmarkFragment : Fragment() {

    abstract fun loadBookmark(): Bookmark?

    @JvmField
    var bookmark: Bookmark? = null

    override fun onResume() {
        super.onResume()
        bookmark = loadBookmark()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
