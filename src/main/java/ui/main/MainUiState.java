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
     * Bits of mask choose which values are copied from mainUiState: 1 keeps the item, 2 keeps
     * needRefresh, 4 keeps showCallaNor. There is no showCallaNor argument, so with bit 4 clear it
     * becomes false. For example, mask = 3 keeps the item and needRefresh but resets showCallaNor.
     */
    public static MainUiState copy$default(MainUiState mainUiState, BottomNavigationItem bottomNavigationItem, boolean needRefresh, int mask) {
        if ((mask & 1) != 0) {
            bottomNavigationItem = mainUiState.bottomNavigationItem;
        }
        if ((mask & 2) != 0) {
            needRefresh = mainUiState.needRefresh;
        }
        boolean showCallaNor = false;
        if ((mask & 4) != 0) {
            showCallaNor = mainUiState.showCallaNor;
        }
        mainUiState.getClass();
        KotlinSupport.checkNotNullParameter(bottomNavigationItem, "bottomNavigationItem");
        return new MainUiState(bottomNavigationItem, needRefresh, showCallaNor);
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
        int showCallaNorBit = 1;
        // Booleans hash as 1 or 0. For example, with item hash h, needRefresh true and
        // showCallaNor false, the result is (h*31+1)*31.
        int hashCode = ((this.bottomNavigationItem.hashCode() * 31) + (this.needRefresh ? 1 : 0)) * 31;
        if (!this.showCallaNor) {
            showCallaNorBit = 0;
        }
        return hashCode + showCallaNorBit;
    }

    @Override
    public final String toString() {
        return "MainUiState(bottomNavigationItem=" + this.bottomNavigationItem + ", needRefresh=" + this.needRefresh + ", showCallaNor=" + this.showCallaNor + ')';
    }
}
