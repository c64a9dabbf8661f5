package app.navigation;

public final class TapjoyKrQuadaRoRoute extends Route {

    /**
     * Its title is KrQuadaRoRoute's title followed by one more >-separated level.
     */
    public static final TapjoyKrQuadaRoRoute INSTANCE = new TapjoyKrQuadaRoRoute();

    public TapjoyKrQuadaRoRoute() {
        super("tapjoy_kr_free_coin_zone", "\ubb34\ub8cc\ucf54\uc778\uc874>\ubb34\ub8cc\ucf54\uc778\uc8742\ubaa9\ub85d");
    }
}
