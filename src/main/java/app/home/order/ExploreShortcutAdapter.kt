/*
 * Binds explore category shortcuts into a list, one item per entry in shortcuts, each with a
 * throttled click collector that runs MenuNavigationAction. clickJobs keeps at most one live
 * collector per holder, so rebinding a recycled holder swaps its collector instead of adding
 * another.
 */
package app.home.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeOrderExploreItemBinding
import app.explore4.ExploreCategory
import app.recyclerview.DetachAwareAdapter
import app.flow.throttleFirst
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job

class ExploreShortcutAdapter (val lifecycleOwner: LifecycleOwner, val shortcuts: ArrayList<ExploreCategory>, val itemWidth: Int?) : DetachAwareAdapter() {

    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = shortcuts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeOrderExploreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderExploreViewHolder(binding, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderExploreViewHolder).let { h ->
            val item = shortcuts[position]
            // Each bind launches a new collector in the owner's lifecycle scope. The one from the
            // holder's previous bind is cancelled first.
            clickJobs.remove(h)?.cancel()
            // The job runs in the lifecycle owner's scope, so every collector also ends when that
            // owner's lifecycle is destroyed.
            clickJobs[h] = b0_2.launchIn(
                b0_2.onEach(MenuNavigationAction(h, item, null), b0_2.clicks(h.actionView).throttleFirst()),
                h.owner.lifecycleScope
            )
            (h.binding as? HomeOrderExploreItemBinding)?.apply {
                setViewModel(ShortcutModel(item))

                // Applies the new model at once, so a recycled view does not show the previous
                // item until the next frame.
                executePendingBindings()
            }
            // A null itemWidth keeps the width from the item layout.
            itemWidth?.let {
                h.itemView.layoutParams.width = it
            }
        }

    }

}
