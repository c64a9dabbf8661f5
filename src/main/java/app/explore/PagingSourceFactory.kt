/*
 * Builds the flow of one page of comics for either the explore detail screen or the ranking
 * screen. The view model and the three untyped arguments are cast to the types that kind expects,
 * so a caller passing values that do not match throws a ClassCastException. Each branch combines
 * the paging flow with the genre flow and maps both through ComicMappingLambda.
 */
package app.explore

import androidx.lifecycle.ViewModel
import app.billing4.ComicMappingLambda
import app.loader.RankingDetailViewModel
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.ranking.RankingType
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.combine

internal class PagingSourceFactory(
    private val vm: ViewModel,
    private val primary: Any?,
    private val secondary: Any?,
    private val extra: Any?,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument is the page and the second the page size. Both must be non-null Ints,
        // or the casts throw.
        val page = p1 as Int
        val pageSize = p2 as Int
        // kind 0 pages explore detail comics, otherwise ranking comics
        return when (kind) {
            0 -> {
                val vm = this.vm as ExploreViewModelImpl
                // combine emits again whenever the comics or the genres flow emits, pairing it
                // with the latest value of the other.
                combine(
                    vm.getComicsPaging.loadExploreDetailComicsPaging(
                        vm.userRepository.getAuthToken(),
                        vm.userRepository.isAdult(),
                        vm.detailRepository,
                        primary as ExploreMenu,
                        secondary as Tag,
                        extra as ExploreDetailPreference,
                        page,
                        pageSize
                    ),
                    vm.getGenres.invoke(),
                    { comics, genres -> ComicMappingLambda(6, null).invoke(comics, genres, null) }
                )
            }
            else -> {
                // For rankings, primary must be a String and secondary a RankingType, while extra
                // may be null.
                val vm = this.vm as RankingDetailViewModel
                combine(
                    vm.getRankingPaging.getRankingPaging(
                        vm.userViewModel.getAuthToken(),
                        primary as String,
                        secondary as RankingType,
                        extra as Int?,
                        page,
                        pageSize
                    ),
                    vm.getGenres.invoke(),
                    { comics, genres -> ComicMappingLambda(12, null).invoke(comics, genres, null) }
                )
            }
        }
    }
}
