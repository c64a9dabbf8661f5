package analytics3;

/**
 * Built once by AnalyticsEvents' static initialiser, which keeps no reference to it; it holds no
 * state and does nothing.
 */
public final class RankingListFragmentFactory {
    public RankingListFragmentFactory() {
    }
}
