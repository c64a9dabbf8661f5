/*
 * A TabLayout listener for ArtistsFragment in which selecting and unselecting do nothing.
 * Reselecting a non-null tab reads ArtistsFragment.INITIAL_TAB and calls getClass on the host,
 * which throws NullPointerException if the host is null.
 */
package app.artists;

import com.google.android.material.tabs.TabLayout;

public final class CollectionTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ArtistsFragment host;

    public CollectionTabSelectionListener(ArtistsFragment artistsFragment) {
        this.host = artistsFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        int i = ArtistsFragment.INITIAL_TAB;
        this.host.getClass();
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
