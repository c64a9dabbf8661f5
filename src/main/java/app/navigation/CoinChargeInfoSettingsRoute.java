/*
 * Singleton route for coin_charge_info_settings; its two-segment title shares its first segment
 * with the other settings routes.
 */
package app.navigation;

public final class CoinChargeInfoSettingsRoute extends Route {

    public static final CoinChargeInfoSettingsRoute INSTANCE = new CoinChargeInfoSettingsRoute();

    public CoinChargeInfoSettingsRoute() {
        super("coin_charge_info_settings", "\uc124\uc815>\ucf54\uc778\ucda9\uc804\ub0b4\uc5ed");
    }
}
