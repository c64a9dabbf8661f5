/*
 * Feeds a ViewPager2 from a fixed list of pre-built fragments, with MainActivity as the host.
 */
package ui.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorvarix.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final List<ViewPagerItem> items;

    public MainPagerAdapter(MainActivity mainActivity, ArrayList<ViewPagerItem> items) {
        super(mainActivity);
        this.items = items;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance instead of creating one; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return this.items.get(position).fragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
