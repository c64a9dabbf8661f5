/*
 * Singleton route for ranking_detail; its title extends RankingRoute's two-segment title with a
 * third segment.
 */
package app.navigation;

public final class RankingDetailRoute extends Route {

    public static final RankingDetailRoute INSTANCE = new RankingDetailRoute();

    public RankingDetailRoute() {
        super("ranking_detail", "\uc5f0\uc7ac>\ub7ad\ud0b9>\ub7ad\ud0b9\uc0c1\uc138");
    }
}
