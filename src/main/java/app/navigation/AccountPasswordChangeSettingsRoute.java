/*
 * Singleton route for account_password_change_settings, with a three-segment title under the same
 * two leading segments as the account deletion and email routes.
 */
package app.navigation;

public final class AccountPasswordChangeSettingsRoute extends Route {

    public static final AccountPasswordChangeSettingsRoute INSTANCE = new AccountPasswordChangeSettingsRoute();

    public AccountPasswordChangeSettingsRoute() {
        super("account_password_change_settings", "\uc124\uc815>\uacc4\uc815\uad00\ub9ac>\ube44\ubc00\ubc88\ud638\ubcc0\uacbd");
    }
}
