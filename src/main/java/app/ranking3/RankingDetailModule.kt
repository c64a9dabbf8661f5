package app.ranking3

/**
 * Holds no state or bindings; RankingDetailFactory builds the ranking detail view model factory.
 */
class RankingDetailModule
