/*
 * Supplies ExploreTab pages to a ViewPager2. Each tab's layout id serves as its item id, so the
 * pager can keep or drop page fragments as the tab list changes.
 */
package explore;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.di7.Intrinsics;

public final class ExploreTabAdapter extends FragmentStateAdapter {
    public final List tabs;

    public ExploreTabAdapter(ExploreFragment exploreFragment, List list) {
        super(exploreFragment);
        Intrinsics.checkNotNullParameter(list, "tabs");
        this.tabs = list;
    }

    @Override
    public final Fragment createFragment(int i) {
        return (Fragment) ((ExploreTab) this.tabs.get(i)).getCreator().invoke();
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final long getItemId(int i) {
        // Returning a resource id rather than the position ties saved fragment state to the tab
        // instead of its slot.
        return (long) ((ExploreTab) this.tabs.get(i)).getLayoutId();
    }

    @Override
    public final boolean containsItem(long itemId) {
        for (Object tab : this.tabs) {
            if ((long) ((ExploreTab) tab).getLayoutId() == itemId) {
                return true;
            }
        }
        return false;
    }
}
