package app.home.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeOrderExploreItemBinding
import app.explore4.Shortcut
import app.recyclerview.HomeItemAdapter
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExploreShortcutAdapter (val lifecycleOwner: LifecycleOwner, val shortcuts: ArrayList<Shortcut>, val itemWidth: Int?) : HomeItemAdapter() {

    override fun getItemCount(): Int = shortcuts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeOrderExploreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderExploreViewHolder(binding, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderExploreViewHolder).let { h ->
            val item = shortcuts[position]
            // Each bind launches a new collector in the owner's lifecycle scope. It ends only when
            // that owner's scope is cancelled, not when the holder is recycled.
            h.contentView.clicks().throttleFirst().onEach {
            }.launchIn(h.lifecycleOwner.lifecycleScope)
            (h.binding as? HomeOrderExploreItemBinding)?.apply {
                model = ShortcutModel(item)

                // Applies the new model immediately, so a recycled row does not briefly show the
                // previous shortcut.
                executePendingBindings()
            }
            // A null itemWidth keeps the width from the item layout. Otherwise the width is set in
            // pixels.
            itemWidth?.let {
                h.itemView.layoutParams.width = it
            }
        }

    }

}
