/*
 * UI event carrying a bookmark; a null bookmark is rejected before it is stored.
 */
package ui.main;

import com.lorvarix.library.data.core.comic.bookmark.Bookmark;

public final class BookmarkEvent extends UiEvent {
    public final Bookmark bookmark;

    public BookmarkEvent(Bookmark bookmark) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        this.bookmark = bookmark;
    }
}
