/*
 * Lists a header row and episode rows from items, using layout resource ids as view types.
 * sortType is a property backed by preferences through EpisodeListPreferenceProperty, and init
 * sets it from a stored sort key. When the order is DESCEND, binding reads episodes from the
 * mirrored index. Each bind replaces the holder's click job with a new debounced collector in the
 * owner's lifecycle scope.
 */
package app.callanor

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.R
import app.databinding.ItemTitleBinding as CollectionListEpisodeBinding
import app.databinding.BadgeBinding as CollectionListHeaderBinding
import app.comic.purchase.ComicEpisodeViewModel
import app.binding2.LocalePreferences
import app.episode.Episode as CollectionListEpisode
import app.episode.EpisodeListItem as CollectionListEpisodesItem
import app.episode.Header as CollectionListHeader
import app.recyclerview.BindingViewHolder
import app.view.clickWithDebounce
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class CollectionListEpisodesAdapter(
    parentPresenter: ComicEpisodeViewModel,
    val preferences: SharedPreferences,
    appSessionStore: LocalePreferences,
    private val lifecycleOwner: LifecycleOwner,
    val onSortChanged: (OrderBy) -> Unit,
    private val onEpisodeClick: (CollectionListEpisode, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var sortType: OrderBy by EpisodeListPreferenceProperty(0, OrderBy.ASCEND, this)

    var items: List<CollectionListEpisodesItem> = emptyList()

    /**
     * Keeps one live click job per holder; weak keys let entries for discarded holders drop out.
     */
    private val clickJobs = WeakHashMap<RecyclerView.ViewHolder, Job>()

    init {
        // Any stored value other than ASCEND's key selects DESCEND.
        val comparison = preferences.getString("collection_order_by_ascending_v2", "")
        sortType = if (comparison == OrderBy.ASCEND.key) OrderBy.ASCEND else OrderBy.DESCEND
    }

    override fun getItemCount(): Int = items.size

    /**
     * The layout id doubles as the view type, and onCreateViewHolder maps it back to a holder
     * class.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CollectionListHeader -> R.layout.collection_list_header
        is CollectionListEpisode -> R.layout.collection_list_episode
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as BindingViewHolder).run {
            // Episodes are read from the opposite end of the list when sorted descending
            val localIndex = when (sortType) {
                OrderBy.ASCEND -> i
                // Mirrored index, for example 5 items and i = 1 gives 4.
                OrderBy.DESCEND -> itemCount - i
            }
            when (this) {
                is HeaderViewHolder -> {
                    // The header always comes from the unmirrored position.
                    val collectionListHeader = items[i] as? CollectionListHeader
                    collectionListHeader?.let {
                        val headerBinding = binding as? CollectionListHeaderBinding
                        headerBinding?.let {
                            it.count = collectionListHeader.collectedPercent
                            it.executePendingBindings()
                        }
                    }
                }

                is EpisodeViewHolder -> {
                    // If the mirrored slot does not hold an episode, the row is left unbound and
                    // gets no click job.
                    val collectionEpisode = items[localIndex] as? CollectionListEpisode
                    collectionEpisode?.let {
                        val itemBinding = binding as? CollectionListEpisodeBinding
                        itemBinding?.let {
                            it.setTitleModel(collectionEpisode)
                            it.executePendingBindings()

                            // Cancels the job from the holder's previous bind, so a recycled row
                            // does not open its old episode.
                            clickJobs.remove(this)?.cancel()
                            // The callback gets the mirrored index, not the adapter position.
                            clickJobs[this] = itemView.clickWithDebounce()
                                .onEach { onEpisodeClick.invoke(collectionEpisode, localIndex) }
                                .launchIn(lifecycleOwner.lifecycleScope)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any view type other than the two layout ids throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.collection_list_header -> HeaderViewHolder(
            binding = CollectionListHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            lifecycleOwner = lifecycleOwner
        )

        R.layout.collection_list_episode -> EpisodeViewHolder(
            binding = CollectionListEpisodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            lifecycleOwner = lifecycleOwner,
            onEpisodeClick = onEpisodeClick
        )

        else -> throw IllegalStateException("")
    }

}
