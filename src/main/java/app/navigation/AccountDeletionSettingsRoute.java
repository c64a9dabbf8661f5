/*
 * Singleton route for account_deletion_settings; its three-segment title shares its first two
 * segments with the other account settings routes.
 */
package app.navigation;

public final class AccountDeletionSettingsRoute extends Route {

    public static final AccountDeletionSettingsRoute INSTANCE = new AccountDeletionSettingsRoute();

    public AccountDeletionSettingsRoute() {
        super("account_deletion_settings", "\uc124\uc815>\uacc4\uc815\uad00\ub9ac>\uacc4\uc815\ud0c8\ud1f4");
    }
}
