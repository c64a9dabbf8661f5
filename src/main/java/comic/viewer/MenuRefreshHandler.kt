/*
 * Invalidates the host activity's options menu on every viewer change, including null, ignoring
 * the value itself.
 */
package comic.viewer

import com.lorvarix.library.data.core.comic.bookmark.Bookmark

class MenuRefreshHandler(private val owner: ComicViewerFragment) : Function1<Bookmark.Viewer?, Unit> {
    @Override
    override fun invoke(viewer: Bookmark.Viewer?) {
        owner.activity?.invalidateOptionsMenu()
    }
}
