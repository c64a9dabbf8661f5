package recents.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.comic4.ServerEnvironment
import app.databinding.RecentsErrorBinding
import app.databinding.RecentsItemBinding
import app.push.Preconditions
import app.recyclerview.BindingViewHolder
import app.ui.adapter.FooterPagingAdapter
import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import kotlin.jvm.internal.b0_2
import recents.viewmodel.RecentsListViewModel
import ui.listeners.ViewClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Paging adapter with a footer row. Item rows use RecentsItemViewHolder and the footer uses
 * RecentsErrorViewHolder.
 */
class RecentsAdapter(
    private val clickListener: ServerEnvironment?,
    private val lifecycleOwner: LifecycleOwner?,
    private val presenter: RecentsListViewModel
) : FooterPagingAdapter<Comic, BindingViewHolder>(
    R.layout.recents_item,
    R.layout.recents_item_loading,
    lifecycleOwner,
    presenter.getBookmarks(),
    ComicDiffCallback()
) {

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: RecentsItemBinding = RecentsItemBinding.inflate(layoutInflater, parent, false)
        return RecentsItemViewHolder(binding, clickListener, lifecycleOwner, presenter)
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: RecentsErrorBinding = RecentsErrorBinding.inflate(layoutInflater, parent, false)
        return RecentsErrorViewHolder(binding, lifecycleOwner, presenter)
    }

    /**
     * Flows launched here run in the owner's lifecycleScope. They end with that lifecycle, not
     * when the holder is recycled.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (holder is RecentsItemViewHolder) {
            // A null item leaves the row unbound.
            getItem(position)?.let { item ->
                Preconditions.throttleClicks(b0_2.A(holder.actionView))
                    .onEach(RecentsItemActionClicks(holder, item))
                    .launchIn(holder.owner.lifecycleScope)
                holder.selectedActionView.setOnClickListener(ViewClickListener(16, holder, item))
                (holder.binding as? RecentsItemBinding)?.apply {
                    viewModel = holder.createModel(item)
                    // Applies the new model now rather than on the next frame, so a recycled row
                    // never shows its old item.
                    executePendingBindings()
                }
            }
        } else if (holder is RecentsErrorViewHolder) {
            // Removing first keeps a single registration of this observer across rebinds of the
            // same footer.
            val searchResults = holder.presenter.searchResults
            searchResults.removeObserver(holder.observer)
            searchResults.observe(holder.owner, holder.observer)
            (holder.binding as? RecentsErrorBinding)?.apply {
                // Taps on recentsItemRefresh are forwarded to RecentsErrorRefresh.
                d0_2.f(recentsItemRefresh, "recentsItemRefresh", recentsItemRefresh)
                    .onEach(RecentsErrorRefresh(holder)).launchIn(holder.owner.lifecycleScope)
                state = holder
                executePendingBindings()
            }
        }
    }
}
