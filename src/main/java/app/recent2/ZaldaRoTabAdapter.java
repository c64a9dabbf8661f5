/*
 * Feeds a tab list to ViewPager2. It builds each page through its tab's creator and uses the title
 * resource as the stable item id.
 */
package app.recent2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class ZaldaRoTabAdapter extends FragmentStateAdapter {
    public final List<ZaldaRoTab> tabs;

    public ZaldaRoTabAdapter(ZaldaRoFragment zaldaRoFragment, List<ZaldaRoTab> tabs) {
        super(zaldaRoFragment);
        this.tabs = tabs;
    }

    @Override
    public final Fragment createFragment(int i) {
        return (Fragment) this.tabs.get(i).getCreator().invoke();
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final long getItemId(int i) {
        return this.tabs.get(i).getTitle();
    }

    /**
     * A linear scan of the current titles. An id whose tab has left the list returns false, so the
     * pager can discard that fragment.
     */
    @Override
    public final boolean containsItem(long itemId) {
        for (ZaldaRoTab tab : this.tabs) {
            if (tab.getTitle() == itemId) {
                return true;
            }
        }
        return false;
    }
}
