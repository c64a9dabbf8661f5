/*
 * Singleton route for account_email_verification_settings; unlike the other account_* routes, its
 * title is a single segment with no > separator.
 */
package app.navigation;

public final class AccountEmailVerificationSettingsRoute extends Route {

    public static final AccountEmailVerificationSettingsRoute INSTANCE = new AccountEmailVerificationSettingsRoute();

    public AccountEmailVerificationSettingsRoute() {
        super("account_email_verification_settings", "\uc774\uba54\uc77c\uc778\uc99d");
    }
}
