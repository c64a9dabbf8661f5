package app.navigation;

public final class KrQuadaRoRoute extends Route {

    /**
     * Shares its title with UsQuadaRoRoute; only the path tells them apart.
     */
    public static final KrQuadaRoRoute INSTANCE = new KrQuadaRoRoute();

    public KrQuadaRoRoute() {
        super("kr_free_coin_zone", "\ubb34\ub8cc\ucf54\uc778\uc874");
    }
}
