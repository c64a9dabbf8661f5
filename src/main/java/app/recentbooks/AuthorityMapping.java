/*
 * Maps Authority ordinals to switch case numbers: Bl gets 1, and every other constant stays 0.
 */
package app.recentbooks;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

public abstract class AuthorityMapping {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$book$recent$RecentBooksPreference$Authority;

    static {
        // Sized from values() so any ordinal is a valid index; if Bl is absent at run time, the
        // catch leaves its slot at 0.
        int[] ordinals = new int[RecentBooksPreference.Authority.values().length];
        try {
            ordinals[RecentBooksPreference.Authority.Bl.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$book$recent$RecentBooksPreference$Authority = ordinals;
    }
}
