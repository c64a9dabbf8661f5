/*
 * Contract for the main screen: reading and selecting the bottom navigation item, finding its
 * switch, and showing or hiding CallaNor.
 */
package ui.main;

import androidx.appcompat.widget.SwitchCompat;

import navigation.BottomNavigationItem;

public interface MainView {
    BottomNavigationItem getBottomNavigationItem();

    SwitchCompat findBottomNavigationSwitch(BottomNavigationItem bottomNavigationItem);

    void hideCallaNor();

    void selectBottomNavigationItem(BottomNavigationItem bottomNavigationItem);

    void showCallaNor();
}
