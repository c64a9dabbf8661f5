/*
 * Decides whether a bookmark is still fresh under its settings, returning the bookmark when it is
 * and null when it is not. It runs as a three-argument suspend function: invoke builds a new
 * instance for the given continuation, stores the bookmark and settings in L$0 and L$1, then calls
 * invokeSuspend at once with Unit, and the body finishes without suspending.
 */
package app.bookmark3;

import com.lorvarix.library.data.core.comic.bookmark.Bookmark;
import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import app.push.Preconditions;

import java.util.Calendar;

public final class BookmarkValidityFilter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Bookmark L$0;
    public BookmarkSettings L$1;

    public BookmarkValidityFilter(Continuation continuation2) {
        super(3, continuation2);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Bookmark bookmark = (Bookmark) obj;
        BookmarkSettings bookmarkSettings = (BookmarkSettings) obj2;
        Continuation continuation2 = (Continuation) obj3;
        BookmarkValidityFilter bookmarkValidityFilter = new BookmarkValidityFilter(continuation2);
        bookmarkValidityFilter.L$0 = bookmark;
        bookmarkValidityFilter.L$1 = bookmarkSettings;
        return bookmarkValidityFilter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int fresh;
        Preconditions.throwOnFailure(obj);
        Bookmark bookmark = this.L$0;
        BookmarkSettings bookmarkSettings = this.L$1;
        Bookmark validBookmark;
        // A null bookmark gives null straight away, so the settings are not read in that case.
        if (bookmark != null) {
            // The bookmark is only kept while it is younger than the configured time
            long timeInMillis = Calendar.getInstance().getTimeInMillis() - bookmark.getBookmarkAt();
            // The comparison is strict: with a time value of 10,000 ms, a bookmark made 9,999 ms
            // ago is kept, and one made exactly 10,000 ms ago is dropped.
            if (timeInMillis < bookmarkSettings.getTime().getValue()) {
                fresh = 1;
            } else {
                fresh = 0;
            }
            if (fresh == 1) {
                validBookmark = bookmark;
            } else if (fresh == 0) {
                validBookmark = null;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            validBookmark = null;
        }
        return validBookmark;
    }
}
