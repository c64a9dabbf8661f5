/*
 * Constant route with no state, shared through instance.
 */
package app.navigation;

public final class SettingsScreen extends Route {
    public static final SettingsScreen instance = new SettingsScreen();

    public SettingsScreen() {
        super("settings", "설정");
    }
}
