package app.navigation;

public final class EltetecKrQuadaRoRoute extends Route {

    /**
     * Its title is KrQuadaRoRoute's title followed by one more >-separated level.
     */
    public static final EltetecKrQuadaRoRoute INSTANCE = new EltetecKrQuadaRoRoute();

    public EltetecKrQuadaRoRoute() {
        super("eltetec_kr_free_coin_zone", "\ubb34\ub8cc\ucf54\uc778\uc874>\ubb34\ub8cc\ucf54\uc778\uc8741\ubaa9\ub85d");
    }
}
