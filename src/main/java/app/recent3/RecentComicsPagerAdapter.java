/*
 * Supplies ViewPager2 with one fragment per RecentComicsTab, created by that tab's creator. Each
 * page id is the tab's title string resource. containsItem reports whether an id still matches a
 * tab, so FragmentStateAdapter can tell which saved fragments belong to the current list.
 */
package app.recent3;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.di7.Intrinsics;

import java.util.List;

public final class RecentComicsPagerAdapter extends FragmentStateAdapter {
    public final List tabs;

    public RecentComicsPagerAdapter(RecentBooksFragment recent, List tabs) {
        super(recent);
        this.tabs = tabs;
        Intrinsics.checkNotNullParameter(tabs, "tabs");
    }

    @Override
    public final Fragment createFragment(int page) {
        return (Fragment) ((RecentComicsTab) this.tabs.get(page)).getCreator().invoke();
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final long getItemId(int page) {
        // Tab titles must differ, or two pages would share an id.
        return (long) ((RecentComicsTab) this.tabs.get(page)).getTitle();
    }

    @Override
    public final boolean containsItem(long itemId) {
        for (Object tab : this.tabs) {
            if ((long) ((RecentComicsTab) tab).getTitle() == itemId) {
                return true;
            }
        }
        return false;
    }
}
