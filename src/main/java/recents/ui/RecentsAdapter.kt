/*
 * Paging adapter for the recents list, with an item row per comic and a footer row for errors;
 * both rows share the list view model. Binding an item wires a throttled click flow on the action
 * view into OpenEpisodeListContinuation. It also sets a click listener on the selected-action view
 * and gives the binding a fresh model. Binding the footer re-observes search results and wires a
 * throttled overlay click flow into ErrorActionContinuation. clickJobs keeps one running collector
 * per holder, and each rebind cancels the previous collector before launching the next.
 */
package recents.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.comic4.ServerEnvironment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeSectionBinding
import app.databinding.RecentsErrorBinding
import app.push.Preconditions
import app.recyclerview.BindingViewHolder
import app.ui.adapter.FooterPagingAdapter
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import kotlin.jvm.internal.b0_2
import recents.viewmodel.RecentsListViewModel
import ui.listeners.ViewClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RecentsAdapter(
    private val clickListener: ServerEnvironment?,
    private val lifecycleOwner: LifecycleOwner?,
    private val presenter: RecentsListViewModel
) : FooterPagingAdapter(
    R.layout.recents_item,
    R.layout.recents_item_loading,
    lifecycleOwner,
    presenter.getBookmarks() as androidx.lifecycle.LiveData<Boolean>,
    ComicDiffCallback()
) {

    /**
     * Keyed by holder; onBindViewHolder cancels and removes a holder's job before storing the new
     * one, so each holder has at most one entry.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated through DataBindingUtil as a HomeSectionBinding, the type onBindViewHolder
        // casts the item binding back to.
        val binding: HomeSectionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.recents_item, parent, false)
        return RecentsItemViewHolder(binding, clickListener, lifecycleOwner, presenter)
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: RecentsErrorBinding = RecentsErrorBinding.inflate(layoutInflater, parent, false)
        return RecentsErrorViewHolder(binding, lifecycleOwner, presenter)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item skips the whole block, leaving the row's previous bindings and click job in
        // place.
        if (holder is RecentsItemViewHolder) {
            (getItem(position) as Comic?)?.let { item ->
                clickJobs.remove(holder)?.cancel()
                // Holders are recycled, so without the cancel above one tap would run the
                // continuations for both the old item and the new one. The job dies with
                // holder.owner's lifecycleScope.
                clickJobs[holder] = Preconditions.throttleClicks(b0_2.clicks(holder.actionView))
                    .onEach(OpenEpisodeListContinuation(holder, item, null) as suspend (Unit) -> Unit)
                    .launchIn(holder.owner.lifecycleScope)
                holder.selectedActionView.setOnClickListener(ViewClickListener(16, holder, item))
                (holder.binding as? HomeSectionBinding)?.apply {
                    setViewModel(holder.createModel(item))
                    executePendingBindings()
                }
            }
        } else if (holder is RecentsErrorViewHolder) {
            val searchResults = holder.presenter.searchResults
            // Removing first keeps a single registration; LiveData throws if the same observer is
            // added again under a different owner.
            searchResults.removeObserver(holder.observer)
            searchResults.observe(holder.owner, holder.observer)
            (holder.binding as? RecentsErrorBinding)?.apply {
                // Taps on the error overlay are forwarded to ErrorActionContinuation.
                clickJobs.remove(holder)?.cancel()
                clickJobs[holder] = Preconditions.throttleClicks(b0_2.clicks(overlay))
                    .onEach(ErrorActionContinuation(holder, null) as suspend (Unit) -> Unit).launchIn(holder.owner.lifecycleScope)
                setState(holder)
                executePendingBindings()
            }
        }
    }
}
