package app.navigation;

public final class UsQuadaRoRoute extends Route {

    /**
     * Shares its title with KrQuadaRoRoute; only the path tells them apart.
     */
    public static final UsQuadaRoRoute INSTANCE = new UsQuadaRoRoute();

    public UsQuadaRoRoute() {
        super("us_free_coin_zone", "\ubb34\ub8cc\ucf54\uc778\uc874");
    }
}
