/*
 * Singleton route for account_email_settings, titled under the same two leading segments as the
 * other account settings routes.
 */
package app.navigation;

public final class AccountEmailSettingsRoute extends Route {

    public static final AccountEmailSettingsRoute INSTANCE = new AccountEmailSettingsRoute();

    public AccountEmailSettingsRoute() {
        super("account_email_settings", "\uc124\uc815>\uacc4\uc815\uad00\ub9ac>\uacc4\uc815\ubcc0\uacbd");
    }
}
