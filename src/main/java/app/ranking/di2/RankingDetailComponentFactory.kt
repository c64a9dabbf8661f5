package app.ranking.di2

/**
 * The ranking detail component's type; RankingDetailComponent implements it and the fragment reads
 * its providers directly.
 */
interface RankingDetailComponentFactory
