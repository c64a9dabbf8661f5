/*
 * Singleton route for account_password_registration_settings; its title differs from the password
 * change route's only in the last segment's final two characters.
 */
package app.navigation;

public final class AccountPasswordRegistrationSettingsRoute extends Route {

    public static final AccountPasswordRegistrationSettingsRoute INSTANCE = new AccountPasswordRegistrationSettingsRoute();

    public AccountPasswordRegistrationSettingsRoute() {
        super("account_password_registration_settings", "\uc124\uc815>\uacc4\uc815\uad00\ub9ac>\ube44\ubc00\ubc88\ud638\ub4f1\ub85d");
    }
}
