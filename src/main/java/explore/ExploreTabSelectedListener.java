/*
 * Scrolls the explore fragment back to the top when the already selected tab is tapped again;
 * selecting or leaving a tab does nothing here.
 */
package explore;

import com.google.android.material.tabs.TabLayout;

public final class ExploreTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ExploreFragment fragment;

    public ExploreTabSelectedListener(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        if (tab != null) {
            this.fragment.scrollToTop();
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
