/*
 * Watches ViewPager2 for RecentBooksFragment. When a new non-negative page is selected, it hands
 * the view model the authority of the RecentComicsTab at that position in the host's list.
 */
package app.recent3;

import androidx.viewpager2.widget.ViewPager2;

public final class RecentComicsPageListener extends ViewPager2.OnPageChangeCallback {
    public final RecentBooksFragment host;
    public int selectedPage = -1;

    public RecentComicsPageListener(RecentBooksFragment recentbooksfragment) {
        this.host = recentbooksfragment;
    }

    @Override
    public final void onPageSelected(int page) {
        super.onPageSelected(page);
        // This check keeps a repeated selection of the same page from setting the authority again.
        if (this.selectedPage != page && page >= 0) {
            this.selectedPage = page;
            RecentBooksFragment host = this.host;
            host.getRecentBooksViewModel().setAuthority(((RecentComicsTab) host.getBookStates().get(page)).getAuthority());
        }
    }
}
