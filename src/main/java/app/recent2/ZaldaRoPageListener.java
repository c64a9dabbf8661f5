/*
 * When the pager selects a new page, sends that tab's authority to the owner's view model.
 */
package app.recent2;

import androidx.viewpager2.widget.ViewPager2;

public final class ZaldaRoPageListener extends ViewPager2.OnPageChangeCallback {
    public final ZaldaRoFragment owner;
    /**
     * Starts at -1 so the first selection, even page 0, passes the check.
     */
    public int currentPosition = -1;

    public ZaldaRoPageListener(ZaldaRoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int j) {
        super.onPageSelected(j);
        if (this.currentPosition != j && j >= 0) {
            this.currentPosition = j;
            this.owner.getViewModel().setPreferenceAuthority(((ZaldaRoTab) this.owner.getSeriesList().get(j)).getAuthority());
        }
    }
}
