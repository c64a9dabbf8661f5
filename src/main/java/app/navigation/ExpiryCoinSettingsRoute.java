/*
 * Singleton route for expiry_coin_settings, with a two-segment title under the common settings
 * first segment.
 */
package app.navigation;

public final class ExpiryCoinSettingsRoute extends Route {

    public static final ExpiryCoinSettingsRoute INSTANCE = new ExpiryCoinSettingsRoute();

    public ExpiryCoinSettingsRoute() {
        super("expiry_coin_settings", "\uc124\uc815>\uc18c\uba78\uc608\uc815\ub0b4\uc5ed");
    }
}
