/*
 * Wraps a SharedPreferences instance so other classes, such as RecentLoginClearer, can edit it.
 */
package app.signin;

import android.content.SharedPreferences;

public final class PreferenceHolder {
    public final SharedPreferences preferences;

    public PreferenceHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
