/*
 * Handles page changes in the library ViewPager2. For a newly selected page, it uses the position
 * as an index into fragment.tabs, sets the view model's library authority from that tab, refreshes
 * the host activity's options menu and records a tab-click event with a fixed label for each tab.
 */
package app.ui.library;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import util.Utils;
import app.library2.LibraryViewModelBase;

import java.util.List;

public final class LibraryPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final LibraryFragment fragment;
    /**
     * Starts at -1, so the first selection, including position 0, is always handled.
     */
    public int selectedPosition = -1;

    public LibraryPageChangeListener(LibraryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Repeat callbacks for the same page, and negative positions, are ignored, so the
        // authority is not reset and no duplicate event is tracked.
        if (selectedPosition == position || position < 0) {
            return;
        }

        selectedPosition = position;

        LibraryViewModelBase libraryViewModelBase = fragment.getLibraryViewModel();
        List<LibraryTab> list = fragment.tabs;
        libraryViewModelBase.setLibraryAuthority(list.get(position).getAuthority());

        FragmentActivity fragmentActivity = null;
        Object context = fragment.getContext();
        if (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        }
        if (fragmentActivity != null) {
            Utils.refreshOptionsMenu(fragmentActivity);
        }

        // Tracking is skipped when the fragment has no context.
        Context tabContext = fragment.getContext();
        if (tabContext != null) {
            switch (list.get(position)) {
                case Recents:
                    fragment.trackTabClick(tabContext, "본작품");
                    break;
                case Subscriptions:
                    fragment.trackTabClick(tabContext, "찜한작품");
                    break;
                case Collections:
                    fragment.trackTabClick(tabContext, "소장작품");
                    break;
                default:
                    break;
            }
        }
    }
}
