/*
 * Singleton route for ranking, with a two-segment title that RankingDetailRoute extends.
 */
package app.navigation;

public final class RankingRoute extends Route {

    public static final RankingRoute INSTANCE = new RankingRoute();

    public RankingRoute() {
        super("ranking", "\uc5f0\uc7ac>\ub7ad\ud0b9");
    }
}
