package app.ranking.detail

import com.lorvarix.library.data.core.ranking.RankingType

/**
 * The parent of the ranking detail's year tabs: shows the ranking of a genre, type and year.
 */
interface RankingDetailHost {
    fun showRanking(genre: String?, rankingType: RankingType, year: Int?)
}
