/*
 * Returns one of two results depending on kind. With kind 0 it builds a RankingDetailComponent
 * from the fragment's ranking, genre, repository and remote modules plus whatever k_2.appComponent
 * yields for the fragment's context. With any other kind it asks the fragment to reload its
 * ranking and returns Unit.
 */
package app.ranking.detail

import app.ranking.di2.RankingDetailComponent
import app.ranking3.RankingDetailModule
import com.lorvarix.library.data.ranking.detail.di.RankingDetailRepositoryModule
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteApiModule
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteDataSourceModule
import com.lorvarix.library.domain.genre.di.GetGenresModule
import com.lorvarix.library.domain.ranking.detail.di.GetRankingPagingModule
import kotlin.jvm.internal.k_2

class RankingDetailComponentProvider(private val fragment: RankingDetailFragment,
                                     private val kind: Int
): Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // Yields null rather than a component when the fragment has no context or
            // k_2.appComponent returns null, because both steps are chained with safe calls.
            0 -> fragment.context?.let { k_2.appComponent(it) }?.run {
                RankingDetailComponent(
                    RankingDetailModule(),
                    GetGenresModule(),
                    GetRankingPagingModule(),
                    RankingDetailRepositoryModule(),
                    RankingDetailRemoteApiModule(),
                    RankingDetailRemoteDataSourceModule(),
                    this
                )
            }
            else -> {
                // The false flag is passed through unchanged; its meaning belongs to loadRanking.
                fragment.loadRanking(false)
                // Returned so that both branches of the when produce a value for the Any? result.
                Unit
            }
        }
    }
}
