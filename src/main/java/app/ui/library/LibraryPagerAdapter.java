/*
 * Supplies one fragment per LibraryTab to a ViewPager2, building each fragment with its tab's
 * creator. Item ids are the tabs' layout ids rather than positions, and containsItem checks those
 * same ids, so FragmentStateAdapter keeps and restores each fragment by tab identity.
 */
package app.ui.library;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import util.Utils;

import java.util.List;

public final class LibraryPagerAdapter extends FragmentStateAdapter {
    public final List<? extends LibraryTab> tabs;

    public LibraryPagerAdapter(LibraryFragment libraryFragment, List<? extends LibraryTab> tabs) {
        super(libraryFragment);
        Utils.checkNotNullParameter(tabs, "tabs");
        this.tabs = tabs;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        return (Fragment) this.tabs.get(position).getCreator().invoke();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.tabs.size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        // Layout ids must differ between tabs; otherwise two pages would share one fragment key
        // and its saved state.
        return this.tabs.get(position).getLayoutId();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public boolean containsItem(long itemId) {
        for (LibraryTab tab : this.tabs) {
            if (tab.getLayoutId() == itemId) {
                return true;
            }
        }
        return false;
    }
}
