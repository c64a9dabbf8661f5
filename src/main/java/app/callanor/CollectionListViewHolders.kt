package app.callanor

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.episode.Episode as CollectionListEpisode
import app.recyclerview.BindingViewHolder

/** The collected-percent header row of the collection list's episode grid. */
internal class HeaderViewHolder(binding: ViewDataBinding, val lifecycleOwner: LifecycleOwner) :
    BindingViewHolder(binding) {
    override fun onDetached() {}
}

/** An episode cell of the collection list's episode grid; the adapter binds its click. */
internal class EpisodeViewHolder(
    binding: ViewDataBinding,
    val lifecycleOwner: LifecycleOwner,
    val onEpisodeClick: (CollectionListEpisode, Int) -> Unit,
) : BindingViewHolder(binding) {
    override fun onDetached() {}
}
