/*
 * Gives ViewPager2 one fragment per CollectionTab in the given list, building each page through
 * that tab's creator. Page ids are the tabs' layout resource ids. containsItem reports whether an
 * id still belongs to a tab, which FragmentStateAdapter uses to decide which saved fragments to
 * keep when the list changes.
 */
package app.artists;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.di7.Intrinsics;

import java.util.List;

public final class CollectionTabsAdapter extends FragmentStateAdapter {
    public final List tabs;

    public CollectionTabsAdapter(Fragment fragment, List list) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(list, "tabs");
        this.tabs = list;
    }

    @Override
    public final Fragment createFragment(int i) {
        // The creator is called on every request, so each page ViewPager2 asks for gets a new
        // fragment instance.
        return (Fragment) ((CollectionTab) this.tabs.get(i)).getCreator().invoke();
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final long getItemId(int i) {
        return (long) ((CollectionTab) this.tabs.get(i)).getLayoutId();
    }

    @Override
    public final boolean containsItem(long j) {
        for (Object obj : this.tabs) {
            if (((long) ((CollectionTab) obj).getLayoutId()) == j) {
                return true;
            }
        }
        return false;
    }
}
