/*
 * Flow collectors shared as three static instances that differ only in kind: emit casts each value
 * to Bookmark for kinds 0 and 2 and to UserBalance for kind 1, then returns Unit at once without
 * suspending.
 */
package app.bookmark.sync;

import com.lorvarix.library.data.core.comic.bookmark.Bookmark;
import com.lorvarix.library.data.core.user.UserBalance;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class BookmarkBalanceCollector implements FlowCollector {
    public static final BookmarkBalanceCollector BALANCE_COLLECTOR;
    public static final BookmarkBalanceCollector BOOKMARK_COLLECTOR;
    public static final BookmarkBalanceCollector FALLBACK_BOOKMARK_COLLECTOR;
    /**
     * Selects the cast in emit; the constructor is public, so any kind other than 0 or 1 takes the
     * Bookmark branch, as 2 does.
     */
    public final int kind;

    static {
        final BookmarkBalanceCollector bookmark = new BookmarkBalanceCollector(0);
        BOOKMARK_COLLECTOR = bookmark;

        final BookmarkBalanceCollector balance = new BookmarkBalanceCollector(1);
        BALANCE_COLLECTOR = balance;

        final BookmarkBalanceCollector fatlbackBookmark = new BookmarkBalanceCollector(2);
        FALLBACK_BOOKMARK_COLLECTOR = fatlbackBookmark;
    }

    public BookmarkBalanceCollector(int i) {
        this.kind = i;
    }

    // Only checks the type of each emitted value; nothing else is done with it.
    @Override
    public final Object emit(Object object, Continuation continuation) {
        // A value of the wrong type raises ClassCastException from emit, which propagates to the
        // flow being collected.
        Unit unit = Unit.INSTANCE;
        final int kind = this.kind;
        if (kind == 0) {
            Bookmark bookmark = (Bookmark) object;
        } else if (kind == 1) {
            UserBalance userBalance = (UserBalance) object;
        } else {
            Bookmark bookmark2 = (Bookmark) object;
        }
        return unit;
    }
}
