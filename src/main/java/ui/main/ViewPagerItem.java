/*
 * Pairs a page's fragment with its title for the main pager, with value equality over both fields.
 */
package ui.main;

import androidx.fragment.app.Fragment;

import lang.KotlinSupport;

public final class ViewPagerItem {
    public final Fragment fragment;
    public final String pageTitle;

    public ViewPagerItem(Fragment fragment, String pageTitle) {
        KotlinSupport.checkNotNullParameter(pageTitle, "pageTitle");
        this.pageTitle = pageTitle;
        this.fragment = fragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewPagerItem)) {
            return false;
        }

        ViewPagerItem viewPagerItem = (ViewPagerItem) other;
        // Compares the title first, then the fragment, both with null-safe equality.
        return KotlinSupport.areEqual(this.pageTitle, viewPagerItem.pageTitle) && KotlinSupport.areEqual(this.fragment, viewPagerItem.fragment);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as fragment + 31 × title, so items that are equal under equals
        // hash alike; for example a fragment hash of 5 and a title hash of 2 give 67.
        return this.fragment.hashCode() + (this.pageTitle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ViewPagerItem(pageTitle=" + this.pageTitle + ", fragment=" + this.fragment + ')';
    }
}
