package com.eltetec.offerwall.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Feeds a ViewPager2 from a list of fragments built up front, one page per list entry.
 */
public class FragmentListAdapter extends FragmentStateAdapter {
  private final ArrayList<Fragment> fragments;

  /**
   * The list is kept by reference, not copied, so the page count follows later changes to it.
   */
  public FragmentListAdapter(final FragmentActivity fragmentActivity, final ArrayList<Fragment> fragments) {
    super(fragmentActivity);
    this.fragments = fragments;
  }

  @NonNull
  @Override
  public Fragment createFragment(final int position) {
    // Returns the stored instance itself rather than building a new one.
    return fragments.get(position);
  }

  @Override
  public int getItemCount() {
    return fragments.size();
  }
}
