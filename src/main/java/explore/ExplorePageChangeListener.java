/*
 * Reacts to ViewPager2 page changes on the explore screen. A newly selected page pushes its tab's
 * authority into the fragment's view model. When a context is available, it also records a click
 * for the Series and Ranking tabs. selectedPosition remembers the last page handled, so repeated
 * callbacks for the same page do nothing.
 */
package explore;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

public final class ExplorePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ExploreFragment owner;
    /**
     * -1 means no page has been handled yet, so the first selection goes through, including
     * position 0.
     */
    public int selectedPosition = -1;

    public ExplorePageChangeListener(ExploreFragment exploreFragment) {
        this.owner = exploreFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        if (this.selectedPosition != i && i >= 0) {
            this.selectedPosition = i;
            ExploreFragment exploreFragment = this.owner;
            // Position i indexes the fragment's tab list, so that list must line up with the
            // pager's pages or get throws IndexOutOfBoundsException.
            exploreFragment.getViewModel().setAuthority(((ExploreTab) exploreFragment.getTabs().get(i)).getAuthority());
            Context context = exploreFragment.getContext();
            if (context != null) {
                ExploreTab exploreTab = (ExploreTab) exploreFragment.getTabs().get(i);
                switch (exploreTab) {
                    case Series:
                        exploreFragment.trackClick(context, "\uc5f0\uc7ac");
                        break;
                    case Ranking:
                        exploreFragment.trackClick(context, "\ub7ad\ud0b9");
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
