package app.bookmark3

import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import com.lorvarix.library.domain.comic.bookmark.GetBookmarkSettings
import com.lorvarix.library.domain.comic.bookmark.GetBookmarkTime
import com.lorvarix.library.domain.comic.bookmark.RemoveBookmarkLocation
import com.lorvarix.library.domain.comic.bookmark.SetBookmarkLocation
import com.lorvarix.library.domain.comic.bookmark.SetBookmarkTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The bookmark use cases the app shares: the episode last left in the viewer (its "time"
 * bookmark, offered again on the main screen) and the reading location of each comic.
 */
class BookmarkUseCases(
    private val setBookmarkTime: SetBookmarkTime,
    private val getBookmarkTime: GetBookmarkTime,
    private val setBookmarkLocation: SetBookmarkLocation,
    private val removeBookmarkLocation: RemoveBookmarkLocation,
    private val getBookmarkSettings: GetBookmarkSettings
) {
    /** Saves the episode last left in the viewer; null clears it. */
    fun setTime(bookmark: Bookmark?): Flow<Any> = setBookmarkTime.setBookmarkTime(bookmark)

    /** Saves where the reader stopped in the comic of [bookmark]. */
    fun setLocation(bookmark: Bookmark): Flow<Boolean> = setBookmarkLocation.setBookmarkLocation(bookmark)

    /** The reading location bookmarked for the comic [comicAlias]. */
    fun bookmark(comicAlias: String): Flow<Any> = removeBookmarkLocation.removeBookmarkLocation(comicAlias)

    /** The bookmark settings, as bookmarkEvents combines them. */
    fun settings(): Flow<Any> = getBookmarkSettings()

    /**
     * The episode last left in the viewer while it is still fresh by the bookmark settings
     * (BookmarkValidityFilter), else null.
     */
    @Suppress("UNCHECKED_CAST")
    fun bookmarkEvents(): Flow<Bookmark?> =
        combine(getBookmarkTime(), getBookmarkSettings(), BookmarkValidityFilter(null) as suspend (Any, Any) -> Bookmark?)
}
