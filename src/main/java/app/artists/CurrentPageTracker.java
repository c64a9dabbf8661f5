/*
 * Remembers the last selected ViewPager2 page, starting at -1. Negative or repeated positions
 * leave it unchanged.
 */
package app.artists;

import androidx.viewpager2.widget.ViewPager2;

public final class CurrentPageTracker extends ViewPager2.OnPageChangeCallback {
    public int currentPage = -1;

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        if (this.currentPage != i && i >= 0) {
            this.currentPage = i;
        }
    }
}
