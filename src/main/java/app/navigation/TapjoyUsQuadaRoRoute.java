/*
 * Singleton route whose two-segment title starts with the whole title of UsQuadaRoRoute.
 */
package app.navigation;

public final class TapjoyUsQuadaRoRoute extends Route {

    public static final TapjoyUsQuadaRoRoute INSTANCE = new TapjoyUsQuadaRoRoute();

    public TapjoyUsQuadaRoRoute() {
        super("tapjoy_us_free_coin_zone", "\ubb34\ub8cc\ucf54\uc778\uc874>Tapjoy\ucf54\uc778\uc874");
    }
}
