/*
 * Binds a list of EpisodeItem values into ComicStatusBinding rows for a RecyclerView, shown in
 * ascending or descending order. The order lives in sortType, a delegated property built by
 * EpisodeListPreferenceProperty with this adapter. The init block seeds sortType from the
 * preferences string, and toggleSortOrder flips it. onBindViewHolder and positionOf apply the same
 * index mapping, so a caller can turn a data index into the row that shows it. Each bind fills the
 * thumbnail, count, label with an optional update badge image, coin subtitle and free-timer texts,
 * and sets a row click reporting the position and episode to selectListener.
 */
package episodelist

import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CenteredImageSpan
import app.callanor.EpisodeListPreferenceProperty
import app.databinding.ComicStatusBinding
import app.episodelist.EpisodeItem
import androidx.core.view.isVisible
import image.ImageOptions
import loader.loadImage
import util.drawable
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import episodelist.EpisodeSortOrder.ASCEND
import episodelist.EpisodeSortOrder.DESCEND
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class EpisodeListEpisodesAdapter(
    val preferences: SharedPreferences,
    private val lifecycleOwner: LifecycleOwner,
    val clickListener: SortOptionObserver,
    private val selectListener: Function2<Any?, Any?, Any?>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView from this class, so the caller must
     * refresh the adapter afterwards.
     */
    var episodes = emptyList<EpisodeItem>()

    /**
     * The ASCEND given here is only the starting value; the init block below always overwrites it
     * before any row is bound.
     */
    private var sortType by EpisodeListPreferenceProperty(
        1,
        EpisodeSortOrder.ASCEND,
        this,
    )

    override fun getItemCount(): Int = episodes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // DESCEND shows the list from its last item
        val itemIndex = when (sortType) {
            // With 5 episodes, position 0 shows index 4 and position 4 shows index 0.
            DESCEND -> (itemCount - 1) - position
            ASCEND -> position
        }
        (holder as? EpisodeItemHolder)?.also { episodeHolder ->
            episodes[itemIndex].also { episode ->
                (episodeHolder.binding as? ComicStatusBinding)?.also { binding ->

                    binding.setArrowVisible(episode.arrowVisible)
                    binding.setTitleVisible(episode.titleVisible)
                    binding.setBadgeVisible(episode.badgeVisible)
                    binding.setSubtitleVisible(episode.subtitleVisible)

                    // All row content below is filled inside the arrow image's scope. The
                    // dimensions are read as float pixels and truncated to whole pixels for the
                    // loader.
                    binding.arrow.also { imageView ->
                        val width = episodeHolder.itemView.resources.getDimension(R.dimen.episode_list_episode_thumbnail_width)
                            .toInt()
                        val height =
                            episodeHolder.itemView.resources.getDimension(R.dimen.episode_list_episode_thumbnail_height).toInt()
                        val radius = episodeHolder.itemView.resources.getDimension(R.dimen.comic_placeholder_radius).toInt()
                        val placeHolder = R.drawable.comic_placeholder.drawable(episodeHolder.itemView.context)

                        // The thumbnail loads into the arrow view at the fixed thumbnail size and
                        // corner radius, using the placeholder drawable and the shared
                        // ImageOptions transform and strategy.
                        imageView.loadImage(
                            episode.thumbnailUrl,
                            width,
                            height,
                            radius,
                            ImageOptions.transformType,
                            placeHolder,
                            ImageOptions.strategy,
                        )

                        binding.count.text = episode.count

                        binding.label.text = SpannableStringBuilder().also { spannableStringBuilder ->

                            spannableStringBuilder.append(episode.label)

                            // The badge is appended as " X ". The image span covers one character
                            // at the first match of the trimmed badge text within the appended
                            // badge text, after the label.
                            if (episode.badges.containsBadge(Badge.UPDATED)) {
                                (" " + Badge.UPDATED.value + " ").also { badgeText ->
                                    if (badgeText.isNotEmpty()) {
                                        // Example with badge value X: label "Ep 3" becomes "Ep 3 X
                                        // ", length 7. The search starts at 7 - 3 = 4 and finds X
                                        // at 5, so the span covers 5 to 6. A longer badge value
                                        // would only have its first character covered.
                                        spannableStringBuilder.append(badgeText).also { spannableString ->
                                            spannableString.indexOf(badgeText.trim(), spannableString.length - badgeText.length)
                                                .also { startIndex ->
                                                    spannableString.setSpan(
                                                        CenteredImageSpan(episodeHolder.itemView.context, R.drawable.episode_list_item_update_badge_icon),
                                                        startIndex,
                                                        startIndex + 1,
                                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                                    )
                                                }
                                        }
                                    }
                                }
                            }

                        }

                        // Visibility of the badge text view comes from badgeViewVisible,
                        // separately from the badgeVisible flag set on the binding above.
                        binding.caption.text = episode.caption

                        binding.badge.let { textView ->

                            textView.isVisible = episode.badgeViewVisible
                        }

                        // getQuantityString picks the plural form by coinCount and also formats
                        // coinCount into the text.
                        episodeHolder.itemView.resources.getQuantityString(R.plurals.coin, episode.coinCount, episode.coinCount)
                            .also {
                                binding.subtitle.text = it
                                binding.subtitle.isVisible = episode.coinVisible
                                // A locked episode shows the lock icon at the start edge. A
                                // resource id of 0 means no drawable, so unlocked rows clear any
                                // icon left by a recycled view.
                                binding.subtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    if (episode.isLocked) R.drawable.lzc_ic_state_locked else 0, 0, 0, 0)
                            }

                        // The item builds the closing-timer text from the three strings passed in
                        // (hours format, minutes format, free label). The title view shows it only
                        // when freeTimerCloseVisible is true.
                        episode.freeTimerCloseText(
                            episodeHolder.itemView.context.getString(R.string.episode_state_free_timer_close_remains_hours_format),
                            episodeHolder.itemView.context.getString(R.string.episode_state_free_timer_close_remains_minutes_format),
                            episodeHolder.itemView.context.getString(R.string.common_free),
                        ).also {
                            binding.title.text = it
                            binding.title.isVisible = episode.freeTimerCloseVisible
                        }

                        (episode.freeInDays?.let {
                            // The plural form is chosen by freeInDays as an Int, and the count is
                            // formatted as a Long. A null freeInDays gives empty text, while
                            // visibility still follows freeInDaysVisible.
                            episodeHolder.itemView.resources.getQuantityString(
                                R.plurals.free_in_n_days, it.toInt(), it.toLong()
                            )
                        } ?: "").also {
                            binding.date.text = it
                            binding.date.isVisible = episode.freeInDaysVisible
                        }

                        // Same pattern for the opening timer: the item builds the text from the
                        // hours, minutes and open strings, and the note view shows it only when
                        // freeTimerOpenVisible is true.
                        episode.freeTimerOpenText(
                            episodeHolder.itemView.context.getString(R.string.episode_state_free_timer_open_remains_hours_format),
                            episodeHolder.itemView.context.getString(R.string.episode_state_free_timer_open_remains_minutes_format),
                            episodeHolder.itemView.context.getString(R.string.episode_state_free_timer_open),
                        ).also {
                            binding.note.text = it
                            binding.note.isVisible = episode.freeTimerOpenVisible
                        }

                        // The listener receives the adapter position captured at bind time, not
                        // the data index; under DESCEND these differ. Each bind replaces the
                        // listener of a recycled row.
                        episodeHolder.itemView.setOnClickListener {
                            selectListener(position, episode)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every row uses the same layout whatever the viewType. It is inflated without attaching,
     * because RecyclerView adds it itself. The holder also receives the lifecycle owner and
     * selectListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EpisodeItemHolder(
            ComicStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false), lifecycleOwner, selectListener
        )
    }

    init {
        // Only a stored value equal to ASCEND.key gives ascending; any other value gives DESCEND.
        // The assignment goes through the delegate, like any later change.
        sortType = if (preferences.getString("episode_list_order_by_ascending_v2", "") == ASCEND.key) {
            ASCEND
        } else {
            DESCEND
        }
    }

    /** The adapter position that shows the item at index, following the sort order. */
    fun positionOf(index: Int): Int = when (sortType) {
        // With 5 items under DESCEND, index 1 maps to position 3. The mapping is its own inverse,
        // so it also turns a position back into an index.
        DESCEND -> (itemCount - 1) - index
        ASCEND -> index
    }

    /** Flips the order between ascending and descending; the new order is stored with it. */
    fun toggleSortOrder() {
        // Rows already on screen are not rebound here; the caller must refresh the adapter for the
        // new order to appear.
        sortType = when (sortType) {
            DESCEND -> ASCEND
            ASCEND -> DESCEND
        }
    }
}
