/*
 * Maps RecentBooksComicOrder ordinals to switch case numbers: Recent gets 1 and Popular gets 2,
 * and any other constant stays 0.
 */
package app.recentbooks;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder;

public abstract class ComicOrderMapping {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$book$recent$RecentBooksComicOrder;

    static {
        int[] ordinals = new int[RecentBooksComicOrder.values().length];
        try {
            ordinals[RecentBooksComicOrder.Recent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry has its own try block, so a missing constant leaves only its own slot at 0
        // and does not skip the next entry.
        try {
            ordinals[RecentBooksComicOrder.Popular.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$book$recent$RecentBooksComicOrder = ordinals;
    }
}
