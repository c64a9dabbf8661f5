/*
 * Binds a fixed list of tags to info cards and makes each card open that tag's detail screen. Each
 * bind starts a throttled click collection in the holder owner's lifecycle scope. The map of jobs
 * keyed by holder makes rebinding cancel the previous collection, so a recycled holder only acts
 * for its current tag. Taps are logged through the holder's view model and then start the detail
 * activity.
 */
package app.search3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InfoCardBinding
import app.flow.throttleFirst
import app.navigation2.NavigationIntents
import app.recyclerview.DetachAwareAdapter
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class TagAdapter(val lifecycleOwner: LifecycleOwner, val items: List<Tag>) : DetachAwareAdapter() {

    /**
     * Holds at most one live click collection per holder, because each bind removes and cancels
     * the earlier one first.
     */
    private val clickJobs = mutableMapOf<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder creates every holder as a TagSearchViewHolder.
        val viewHolder = holder as TagSearchViewHolder
        val item = items[position]

        // Throttled so a burst of taps opens one detail. Collection lasts until the holder is
        // rebound or the holder owner's lifecycle scope ends.
        clickJobs.remove(viewHolder)?.cancel()
        clickJobs[viewHolder] = viewHolder.actionView
                .clicks()
                .throttleFirst()
                .onEach {
                    // Captures this bind's item, so a tap opens the tag now shown in the card, not
                    // an earlier one.
                    openTagDetail(viewHolder, item)
                }
                .launchIn(viewHolder.owner.lifecycleScope)

        val binding = viewHolder.binding
        if (binding is InfoCardBinding) {
            // A missing genre becomes an empty string and a missing adult flag becomes false
            // before the TagModel is built.
            val genre = item.genreLabel ?: ""
            val contentRating = item.adult ?: false
            binding.info = TagModel(item.description, genre, contentRating)
            // Applies the new values now instead of on the next frame, so a recycled card never
            // shows the previous tag's text.
            binding.executePendingBindings()
        }
    }

    /** Logs the tap and opens the tag's detail screen. */
    private fun openTagDetail(holder: TagSearchViewHolder, tag: Tag) {
        holder.viewModel.logEvent(tag.label, "search.ready")
        // With no context, the tap is still logged but nothing opens.
        val context = holder.actionView.context ?: return
        context.startActivity(NavigationIntents.tagDetailIntent(context, tag.label))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: InfoCardBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.search_ready_tags_item, parent, false
            )
        // The holder gets the adapter's lifecycle owner, and its click collections end with that
        // owner's scope.
        return TagSearchViewHolder(binding, lifecycleOwner)
    }
}
