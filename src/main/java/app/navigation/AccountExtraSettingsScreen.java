/*
 * Parameterless route that passes two constant strings to Route; instance holds one shared copy.
 */
package app.navigation;

public final class AccountExtraSettingsScreen extends Route {
    public static final AccountExtraSettingsScreen instance = new AccountExtraSettingsScreen();

    public AccountExtraSettingsScreen() {
        super("account_extra_settings", "설정>계정관리>추가정보");
    }
}
