/*
 * Touch listener that turns a finger lift on a view into a menu selection on the given
 * AdultToggleMenu for the stored MenuItem.
 */
package norbezo;

import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

public final class MenuItemTouchListener implements View.OnTouchListener {
    public final AdultToggleMenu f$0;
    public final MenuItem f$1;

    public MenuItemTouchListener(AdultToggleMenu adultToggleMenu, MenuItem menuItem) {
        this.f$0 = adultToggleMenu;
        this.f$1 = menuItem;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AdultToggleMenu adultToggleMenu = this.f$0;
        MenuItem menuItem = this.f$1;
        // Select the item when the finger is lifted (ACTION_UP)
        if (motionEvent.getActionMasked() == 1) {
            adultToggleMenu.onMenuItemSelected(menuItem);
        }
        // Returning true for every event consumes the whole touch stream, so the view's own click
        // handling does not fire as well.
        return true;
    }
}
