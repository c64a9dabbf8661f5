/*
 * Fills a fixed row of three ranking slots from a list of ranked comics: each position the list
 * covers gets a real item, and the rest get an empty placeholder. The view type chosen for each
 * position decides which holder onCreateViewHolder builds, and onBindViewHolder fills only the
 * real holders. Each real holder's click listener runs as a coroutine job kept in clickJobs, keyed
 * by holder, so a rebind can cancel the listener left from the previous comic. The thumbnail,
 * rank, title, artists and free-episode count are gathered into one RankedComicModel, which is set
 * on the item binding.
 */
package app.home.order

import app.recyclerview.BindingViewHolder
import app.recyclerview.DetachAwareAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingType
import app.databinding.BasicBinding
import app.databinding.ItemLayoutBinding
import app.comic.display.ComicRank
import app.comic.display.ComicThumbnail
import app.comic.display.ComicTitle
import app.comic.display.ThumbnailSize
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job
import locale.LocaleProvider
import app.comic4.ServerEnvironment
import util.coerceToUnsignedShort
import app.flow.throttleFirst

class ConceptRankingAdapter(
    val eventHandler: ServerEnvironment,
    val localeProvider: LocaleProvider,
    val lifecycleOwner: LifecycleOwner,
    val genre: Genre,
    val rankingType: RankingType,
    val comics: List<RankingComic>
) : DetachAwareAdapter<BindingViewHolder>() {
    /**
     * Holds one running click job per holder; each bind of a holder replaces its entry rather than
     * adding a second one.
     */
    private val clickJobs = HashMap<BindingViewHolder, Job>()

    /**
     * The count is always three, whatever comics holds: with two comics the third slot is a
     * placeholder, and with five comics only the first three are shown.
     */
    override fun getItemCount() = 3

    /**
     * With one comic, position 0 gets the real item layout and positions 1 and 2 get the
     * placeholder layout; the layout ids also serve as the view types.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < comics.size) {
            R.layout.home_order_concept_ranking_comics_item
        } else {
            R.layout.home_order_concept_ranking_comics_item_dummy
        }
    }

    /**
     * Builds a ConceptRankingViewHolder for a real slot, passing on the adapter's handler, locale,
     * owner, genre and ranking type, or a bare OwnedViewHolder for a placeholder slot; any other
     * view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val viewHolder: BindingViewHolder
        when (viewType) {
            R.layout.home_order_concept_ranking_comics_item -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemLayoutBinding.inflate(inflater, parent, false)
                viewHolder = ConceptRankingViewHolder(
                    binding = binding,
                    eventHandler = eventHandler,
                    localeProvider = localeProvider,
                    lifecycleOwner = lifecycleOwner,
                    genre = genre,
                    rankingType = rankingType
                )
            }
            R.layout.home_order_concept_ranking_comics_item_dummy -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = BasicBinding.inflate(inflater, parent, false)
                viewHolder = OwnedViewHolder(binding, lifecycleOwner)
            }
            else -> {
                throw IllegalStateException("Could not support view type: $viewType")
            }
        }


        return viewHolder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (holder) {
            is ConceptRankingViewHolder -> {

                val viewHolder = (holder as ConceptRankingViewHolder)
                // Only real holders reach this index, because getItemViewType gave them positions
                // below comics.size.
                val comic = comics[position]

                // Item clicks are handled for as long as the owner's lifecycle scope is active, or
                // until the holder is bound again.
                clickJobs.remove(viewHolder)?.cancel()
                // Cancelling the old job first means a reused holder stops opening the comic it
                // showed before; throttled clicks on actionView then call handleOpenRankingComic
                // with this bind's comic.
                clickJobs[viewHolder] = b0_2.launchIn(
                    b0_2.onEach({ handleOpenRankingComic(viewHolder, comic) }, b0_2.clicks(viewHolder.actionView).throttleFirst()),
                    viewHolder.owner.lifecycleScope
                )

                (viewHolder.binding as? ItemLayoutBinding)?.run {
                    // The Korean locale uses a tall thumbnail with the standard placeholder; every
                    // other locale uses a square thumbnail with the square placeholder.
                    val thumbnail = when (viewHolder.locale.localeType) {
                        LorvarixLocaleType.KOREA -> {
                            ComicThumbnail(
                                type = ThumbnailSize.Tall,
                                environment = viewHolder.server,
                                comic = comic.id,
                                updatedAt = comic.updatedAt,
                                default = R.drawable.comic_placeholder
                            )
                        }
                        else -> {
                            ComicThumbnail(
                                type = ThumbnailSize.Square,
                                environment = viewHolder.server,
                                comic = comic.id,
                                updatedAt = comic.updatedAt,
                                default = when (viewHolder.locale.localeType) {
                                    LorvarixLocaleType.KOREA -> R.drawable.comic_placeholder
                                    else -> R.drawable.comic_square_placeholder
                                }
                            )
                        }
                    }


                    val badges = comic.badges
                    // The adult flag is worked out from the badge list rather than read from a
                    // separate field.
                    val isAdult = comic.badges.containsBadge(Badge.ADULT)
                    // Both ranks pass through coerceToUnsignedShort before ComicRank pairs them
                    // with the holder's ranking type.
                    val currentRank = comic.currentRank.coerceToUnsignedShort()
                    val oldRank = comic.previousRank.coerceToUnsignedShort()
                    val rank = ComicRank(viewHolder.rankingType, currentRank, oldRank)
                    val title = ComicTitle(comic.badges, comic.title)
                    // Each artist is mapped through ArtistNameSelector and the results are joined
                    // with ", "; an empty artist list gives an empty string.
                    val artists = comic.artists.joinToString(", ", transform = ArtistNameSelector)
                    val genre = comic.genre
                    val freeEpisodes = comic.freedEpisodeSize

                    this.itemViewModel = RankedComicModel(
                        thumbnail,
                        badges,
                        isAdult,
                        rank,
                        title,
                        artists,
                        genre,
                        freeEpisodes
                    )
                    // Runs the binding now instead of on a later frame, so the row already shows
                    // this comic when the bind returns.
                    executePendingBindings()
                }
            }
            is OwnedViewHolder -> {

            }
        }
    }
}
