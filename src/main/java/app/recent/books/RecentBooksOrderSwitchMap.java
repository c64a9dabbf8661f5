/*
 * Allocates one int slot per RecentBooksComicOrder constant; nothing here fills the array, so
 * every slot starts at zero.
 */
package app.recent.books;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder;

public abstract class RecentBooksOrderSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$book$recent$RecentBooksComicOrder = new int[RecentBooksComicOrder.values().length];
}
