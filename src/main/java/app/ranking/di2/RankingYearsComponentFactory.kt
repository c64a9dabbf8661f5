package app.ranking.di2

/**
 * The ranking years component's type; RankingYearsComponent implements it and the years fragment
 * reads its providers directly.
 */
interface RankingYearsComponentFactory
