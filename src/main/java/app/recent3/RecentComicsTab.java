/*
 * Lists the recent comics tabs in order: All, Kid, Adult and Bl. Each tab pairs a title string
 * resource, the RecentBooksPreference authority whose comics it shows, and a provider that creates
 * its fragment.
 */
package app.recent3;

import kotlin.jvm.functions.Function0;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

public enum RecentComicsTab {
    All(R.string.recent_comics_all_title, RecentBooksPreference.Authority.All, AllAuthorityProvider.INSTANCE),
    Kid(R.string.recent_comics_kid_title, RecentBooksPreference.Authority.Kid, KidAuthorityProvider.INSTANCE),
    Adult(R.string.recent_comics_adult_title, RecentBooksPreference.Authority.Adult, AdultAuthorityProvider.INSTANCE),
    Bl(R.string.recent_comics_bl_title, RecentBooksPreference.Authority.Bl, BlAuthorityProvider.INSTANCE);

    private final Function0 creator;
    /**
     * RecentComicsPageListener passes this to the view model when the tab's page is selected.
     */
    private final RecentBooksPreference.Authority authority;
    /**
     * Also serves as the page id in RecentComicsPagerAdapter, so each tab needs a distinct title.
     */
    private final int title;


    RecentComicsTab(int title, RecentBooksPreference.Authority authority, Function0 creator) {
        this.title = title;
        this.authority = authority;
        this.creator = creator;
    }

    public final RecentBooksPreference.Authority getAuthority() {
        return this.authority;
    }

    public final Function0 getCreator() {
        return this.creator;
    }

    public final int getTitle() {
        return this.title;
    }
}
