/*
 * Keeps a reference to the main activity, fixed at construction.
 */
package ui.main;

import com.lorvarix.ui.main.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
