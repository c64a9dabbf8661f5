package app.ranking3

/**
 * Holds no state or bindings; RankingYearsFactory builds the ranking years view model factory.
 */
class RankingYearsModule
