/*
 * Paged RecyclerView adapter that builds item rows and a loading footer through
 * FooterPagingAdapter, which receives the presenter's comicsLoadingView as its loading source.
 * Binding an item row sets its TagDetailItemUiModel and starts a click collection, tracked per
 * holder in clickJobs so that a rebind cancels the previous job. Binding the footer re-attaches an
 * observer of the presenter's genresLoadingView and wires its retry button to the holder.
 */
package app.ranking.detail2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import app.ui.adapter.FooterPagingAdapter
import app.databinding.TagDetailItemBinding
import app.databinding.LoadingIndicatorBinding4 as TagDetailItemLoadingBinding
import app.recyclerview.BindingViewHolder
import app.tag.detail.TagDetailViewModelContract
import app.tagdetail.TagDetailItemUiModel
import com.lorvarix.comics.R
import app.flow.throttleFirst
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

internal class TagDetailAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: Fragment,
    private val presenter: TagDetailViewModelContract,
    private val tagId: String
) : FooterPagingAdapter(
    R.layout.tag_detail_item,
    R.layout.tag_detail_item_loading,
    lifecycleOwner,
    presenter.comicsLoadingView as LiveData<Boolean>,
    ComicDiffCallback()
) {
    /**
     * One click job per item holder. Weak keys let entries for holders that are no longer
     * referenced drop out without explicit removal.
     */
    private val clickJobs = WeakHashMap<RecyclerView.ViewHolder, Job>()

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = DataBindingUtil
            .inflate<TagDetailItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tag_detail_item,
                parent,
                false
            )
        // Item holders keep the fragment so their click collection can run in its view lifecycle
        // scope, which makes it stop when that view is destroyed.
        return RankingDetailItemHolder(binding, lifecycleOwner, fragment, tagId)
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = DataBindingUtil
            .inflate<TagDetailItemLoadingBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tag_detail_item_loading,
                parent,
                false
            )
        // The footer holder receives the presenter so that onBindViewHolder can observe its
        // loading state through it.
        return RankingDetailHolder(binding, lifecycleOwner, presenter)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RankingDetailItemHolder -> {
                // A null item returns early, before any binding or click setup for this position.
                val model = getItem(position) as TagDetailItemUiModel? ?: run { return }
                holder.binding.let {
                    // The type check guards the binding call, because holder.binding is declared
                    // with a wider type.
                    if (it is TagDetailItemBinding) {
                        it.setViewModel(model)
                        it.executePendingBindings()
                    }
                }
                // Clicks are collected in the fragment's view scope, so collection is cancelled
                // when that view is destroyed or when the row is bound again.
                clickJobs.remove(holder)?.cancel()
                // The model is captured at bind time, so every click on this row reports the item
                // that was bound at that moment.
                clickJobs[holder] = holder.actionView.clicks()
                    .throttleFirst()
                    .onEach { holder.onItemClick(model) }
                    .launchIn(holder.fragment.viewLifecycleOwner.lifecycleScope)
            }
            is RankingDetailHolder -> {
                holder.presenter.genresLoadingView.let {
                    // Removing the observer before observing again keeps a rebound footer from
                    // stacking several observers on the same LiveData.
                    it.removeObserver(holder.observer)
                    it.observe(holder.owner, holder.observer)
                }
                holder.binding.let {
                    if (it is TagDetailItemLoadingBinding) {
                        // setOnClickListener replaces any earlier listener, so rebinding never
                        // adds a second retry handler.
                        it.retryButton.setOnClickListener { holder.tryRefresh() }
                        it.viewModel = holder
                        it.executePendingBindings()
                    }
                }
            }
        }
    }

}
