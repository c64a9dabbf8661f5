/*
 * A ListAdapter that diffs FreeTimerModel lists through FreeTimerDiff. submitResponse maps a
 * paging response into models. Each bind sets the model on the binding and replaces the holder's
 * click collector with one that runs OpenEpisodeListAction for that item.
 */
package app.free.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.PageStatusBinding
import app.freetimer.FreeTimerModel
import app.push.Preconditions
import com.lorvarix.api.common.enums.UserFreeTimerType
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.free.RecentFreeComic
import com.lorvarix.comics.R
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job

/**
 * The daily free top row: one free_top_item per comic with a running or opened free timer.
 */
class FreeTopAdapter(private val owner: LifecycleOwner) :
    ListAdapter<FreeTimerModel, FreeSectionViewHolder>(FreeTimerDiff) {
    /**
     * One click-collection job per holder. It is replaced on each bind, so a recycled holder does
     * not keep a collector for its previous item.
     */
    private val clickJobs = HashMap<FreeSectionViewHolder, Job>()

    /**
     * Inflates free_top_item. Each holder shares the adapter's owner.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeSectionViewHolder {
        val binding = DataBindingUtil.inflate<PageStatusBinding>(
            LayoutInflater.from(parent.context), R.layout.free_top_item, parent, false
        )
        return FreeSectionViewHolder(binding, owner)
    }

    override fun onBindViewHolder(holder: FreeSectionViewHolder, position: Int) {
        holder.binding.setState(getItem(position))
        holder.binding.lifecycleOwner = holder.owner
        // Applies the new state now, so a recycled row does not show the old comic for a frame.
        holder.binding.executePendingBindings()
        // Cancels the holder's previous collector before launching the new one.
        clickJobs.remove(holder)?.cancel()
        clickJobs[holder] = b0_2.launchIn(
            b0_2.onEach(OpenEpisodeListAction(holder, getItem(position), null), Preconditions.asSolvaLio(b0_2.clicks(holder.itemView))),
            holder.owner.lifecycleScope,
        )
    }

    /** Shows the user's recent free comics that the top section loaded (a PagingResponse). */
    fun submitResponse(response: Any?) {
        // A null response, or one with null data, returns without submitting and keeps the current
        // list. A non-PagingResponse throws on the cast.
        val comics = (response as PagingResponse<*>?)?.data ?: return
        submitList(comics.map { item ->
            val comic = item as RecentFreeComic
            // The type is matched by enum name. For example, an unknown or null name gives NONE.
            // Thumbnail is always null here.
            FreeTimerModel(
                comic.comic.contentId,
                comic.comic.alias,
                comic.comic.title,
                null,
                UserFreeTimerType.values().firstOrNull { it.name == comic.type } ?: UserFreeTimerType.NONE,
                comic.remainingExpire,
                comic.comic.openTimer
            )
        })
    }

    /**
     * Rows match by comicId. Contents use data-class equality, so a change in remainingTime alone
     * rebinds that row.
     */
    private object FreeTimerDiff : DiffUtil.ItemCallback<FreeTimerModel>() {
        override fun areItemsTheSame(oldItem: FreeTimerModel, newItem: FreeTimerModel) =
            oldItem.comicId == newItem.comicId

        override fun areContentsTheSame(oldItem: FreeTimerModel, newItem: FreeTimerModel) =
            oldItem == newItem
    }
}
