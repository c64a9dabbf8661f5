/*
 * Hosts a genre's ranking screen in two frames: an optional years tab strip and the ranking
 * content below it. createInstance stores the genre, type and year under RankingParamKey names. On
 * view creation the fragment reads them back, adds a RankingDetailYearsFragment to the tab frame
 * only for the Year type, and then calls showRanking. showRanking is also the RankingDetailHost
 * entry that replaces the content with a fresh RankingDetailFragment. Each child reads its own key
 * set: the content uses RankingOptionKey and the years list uses PartialRankingKey.
 */
package app.ranking.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import app.databinding.TwoFrameBinding
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.ranking.RankingType

/**
 * The same showRanking serves the initial display and any later switch requested through
 * RankingDetailHost.
 */
class RankingDetailContainerFragment : Fragment(), RankingDetailHost {

    companion object {
        const val defaultPosition = 0

        /** The genre id of the container's arguments; "_all" when none was given. */
        fun Fragment.getGenre(): String = RankingArgsKt.getGenre(this)

        /** The ranking type of the container's arguments; Realtime when none was given. */
        fun Fragment.getRankingType(): RankingType = RankingArgsKt.getRankingType(this)

        /** The container for a genre's ranking of the given type; the year counts for Year only. */
        fun createInstance(genre: String, rankingType: RankingType, year: Int?) = RankingDetailContainerFragment().apply {
            // A null year is still stored under its key, so the bundle always holds all three
            // entries.
            arguments = bundleOf(
                    RankingParamKey.GenreId.value to genre,
                    RankingParamKey.RankingType.value to rankingType.value,
                    RankingParamKey.RankingYear.value to year)
        }
    }

    override fun showRanking(genre: String?, rankingType: RankingType, year: Int?) {
        // The transaction runs synchronously, and replace swaps out any earlier ranking, so
        // repeated calls never stack content fragments.
        childFragmentManager.commitNow {
            replace(
                    R.id.ranking_detail_container_content,
                    when (rankingType) {
                        // Only the Year type hands the year to the child; every other type leaves
                        // the year key out of the child's arguments.
                        RankingType.Year -> RankingDetailFragment().apply {
                            arguments = bundleOf(
                                    RankingOptionKey.GenreId.value to genre,
                                    RankingOptionKey.RankingType.value to rankingType.value,
                                    RankingOptionKey.RankingYear.value to year)
                        }
                        else -> RankingDetailFragment().apply {
                            arguments = bundleOf(
                                    RankingOptionKey.GenreId.value to genre,
                                    RankingOptionKey.RankingType.value to rankingType.value)
                        }
                    }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TwoFrameBinding.inflate(
                LayoutInflater.from(context), container, false).apply {
            // Binding to the view lifecycle stops bound observers when the view is destroyed, even
            // though the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Initiate ranking loaded
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getGenre().also { genre ->
            getRankingType().also { rankingType ->
                val year = arguments?.getInt(RankingParamKey.RankingYear.value)
                // For other ranking types the tab frame stays empty.
                if (rankingType == RankingType.Year) {
                    childFragmentManager.commitNow {
                        replace(
                                R.id.ranking_detail_container_tab,
                                RankingDetailYearsFragment().apply {
                                    arguments = bundleOf(
                                            PartialRankingKey.GenreId.value to genre,
                                            PartialRankingKey.RankingYear.value to year)
                                })
                    }
                }
            }
        }
        // Runs after the tab transaction, so the years list is in place before the first content
        // fragment is shown.
        showRanking(getGenre(), getRankingType(), arguments?.getInt(RankingParamKey.RankingYear.value))
    }
}
