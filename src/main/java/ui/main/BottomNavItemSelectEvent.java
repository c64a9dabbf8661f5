/*
 * UI event carrying the bottom navigation item to select; the constructor rejects a null item
 * before storing it.
 */
package ui.main;

import navigation.BottomNavigationItem;

public final class BottomNavItemSelectEvent extends UiEvent {

    public final BottomNavigationItem bottomNavigationItem;

    public BottomNavItemSelectEvent(BottomNavigationItem bottomNavigationItem) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomNavigationItem, "bottomNavigationItem");
        this.bottomNavigationItem = bottomNavigationItem;
    }
}
