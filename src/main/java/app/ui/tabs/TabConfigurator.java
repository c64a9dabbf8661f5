/*
 * Sets each tab's label when a TabLayoutMediator attaches tabs, using the title of the list item
 * at the same position. tabType, fixed in the constructor, decides how items are read: 2 for
 * explore tabs, 1 for collection tabs, and any other value for library tabs. Items of the wrong
 * class make the cast throw ClassCastException.
 */
package app.ui.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.artists.ArtistsFragment;
import app.artists.CollectionTab;
import explore.ExploreFragment;
import explore.ExploreTab;
import app.ui.library.LibraryFragment;
import app.ui.library.LibraryTab;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final int tabType;
  public final List tabs;

  public TabConfigurator(List tabs, int tabType) {
    this.tabType = tabType;
    this.tabs = tabs;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    // tabType selects which screen's tab list is being labelled
    switch (tabType) {
      case 2:
        Intrinsics.checkNotNullParameter(tabs, "$tabs");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // position indexes the list directly, so the list needs at least as many items as the
        // mediator creates tabs. Example: with 3 items, position 3 throws
        // IndexOutOfBoundsException.
        tab.setText(((ExploreTab) tabs.get(position)).getTitle());
        break;

      case 1:
        Intrinsics.checkNotNullParameter(tabs, "$tabs");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(((CollectionTab) tabs.get(position)).getTitle());
        break;
      default:
        Intrinsics.checkNotNullParameter(tabs, "$tabs");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Every value other than 1 and 2, including 0, takes this branch and reads LibraryTab
        // items.
        tab.setText(((LibraryTab) tabs.get(position)).getTitle());
        break;
    }
    return;
  }


}
