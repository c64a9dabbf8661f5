/*
 * Singleton route for coin_usage_info_settings, under the same first title segment as the coin
 * charge info route.
 */
package app.navigation;

public final class CoinUsageInfoSettingsRoute extends Route {

    public static final CoinUsageInfoSettingsRoute INSTANCE = new CoinUsageInfoSettingsRoute();

    public CoinUsageInfoSettingsRoute() {
        super("coin_usage_info_settings", "\uc124\uc815>\ucf54\uc778\uc0ac\uc6a9\ub0b4\uc5ed");
    }
}
