/*
 * Fixed route whose constructor hands Route two constant strings; instance is a shared copy.
 */
package app.navigation;

public final class AccountSettingsScreen extends Route {
    public static final AccountSettingsScreen instance = new AccountSettingsScreen();

    public AccountSettingsScreen() {
        super("account_settings", "설정>계정관리");
    }
}
