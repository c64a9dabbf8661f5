package ui.main;

import lang.KotlinSupport;
import navigation.BottomNavigationItem;

/**
 * Immutable main-screen state; bottomNavigationItem must never be null.
 */
public final class MainUiState {
    public final BottomNavigationItem bottomNavigationItem;
    public final boolean needRefresh;
    public final boolean showCallaNor;

    public MainUiState(BottomNavigationItem bottomNavigationItem, boolean needRefresh, boolean showCallaNor) {
        KotlinSupport.checkNotNullParameter(bottomNavigationItem, "bottomNavigationItem");
        this.bottomNavigationItem = bottomNavigationItem;
        this.needRefresh = needRefresh;
        this.showCallaNor = showCallaNor;
    }

    /**
     * Bits of i choose which values are copied from mainUiState: 1 keeps the item, 2 keeps
     * needRefresh, 4 keeps showCallaNor. There is no showCallaNor argument, so with bit 4 clear it
     * becomes false. For example, i = 3 keeps the item and needRefresh but resets showCallaNor.
     */
    public static MainUiState copy$default(MainUiState mainUiState, BottomNavigationItem bottomNavigationItem, boolean z, int i) {
        if ((i & 1) != 0) {
            bottomNavigationItem = mainUiState.bottomNavigationItem;
        }
        if ((i & 2) != 0) {
            z = mainUiState.needRefresh;
        }
        boolean z2 = false;
        if ((i & 4) != 0) {
            z2 = mainUiState.showCallaNor;
        }
        mainUiState.getClass();
        KotlinSupport.checkNotNullParameter(bottomNavigationItem, "bottomNavigationItem");
        return new MainUiState(bottomNavigationItem, z, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainUiState)) {
            return false;
        }
        MainUiState mainUiState = (MainUiState) obj;
        return this.bottomNavigationItem == mainUiState.bottomNavigationItem && this.needRefresh == mainUiState.needRefresh && this.showCallaNor == mainUiState.showCallaNor;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        // Booleans hash as 1 or 0. For example, with item hash h, needRefresh true and
        // showCallaNor false, the result is (h*31+1)*31.
        int hashCode = ((this.bottomNavigationItem.hashCode() * 31) + (this.needRefresh ? 1 : 0)) * 31;
        if (!this.showCallaNor) {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "MainUiState(bottomNavigationItem=" + this.bottomNavigationItem + ", needRefresh=" + this.needRefresh + ", showCallaNor=" + this.showCallaNor + ')';
    }
}
