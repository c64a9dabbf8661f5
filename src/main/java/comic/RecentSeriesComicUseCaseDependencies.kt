package comic

/**
 * Module of the recent-series comic list; it holds no state.
 */
class RecentSeriesComicUseCaseDependencies
