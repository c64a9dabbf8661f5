package app.series.recent

/**
 * Module of the recent-series screens; it holds no state, the components only hand it to the factories that build the view-model factories.
 */
class ZaldaRoDependencies
