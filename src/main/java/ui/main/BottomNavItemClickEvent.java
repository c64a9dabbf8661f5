/*
 * UI event carrying the bottom navigation item that was clicked; a null item is rejected at
 * construction.
 */
package ui.main;

import navigation.BottomNavigationItem;

public final class BottomNavItemClickEvent extends UiEvent {

    public final BottomNavigationItem bottomNavigationItem;

    public BottomNavItemClickEvent(BottomNavigationItem bottomNavigationItem) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomNavigationItem, "bottomNavigationItem");
        this.bottomNavigationItem = bottomNavigationItem;
    }
}
