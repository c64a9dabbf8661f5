package subscriptions

import app.ui.adapter.FooterPagingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import app.databinding.ProgressBinding
import app.databinding.SubscriptionItemBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.listeners.ViewClickListener
import app.binding2.LocalePreferences
import app.series3.SubscriptionsViewModel2
import reactivecircus.flowbinding.android.view.clicks
import app.recyclerview.BindingViewHolder
import app.comic4.ServerEnvironment
import app.flow.throttleFirst

/**
 * Paged list of comics with a loading footer. Item and footer holders share one lifecycle owner
 * and presenter.
 */
class SubscriptionsAdapter(
    val navigator: ServerEnvironment,
    val locale: LocalePreferences,
    val lifecycleOwner: LifecycleOwner,
    val presenter: SubscriptionsViewModel2
) : FooterPagingAdapter<Comic>(
    R.layout.subscriptions_item,
    R.layout.subscriptions_item_loading,
    lifecycleOwner,
    presenter.getPagedList(),
    ComicDiffCallback()
) {

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = SubscriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubscriptionsItemViewHolder(binding, navigator, locale, lifecycleOwner, presenter, this)
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = ProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubscriptionsViewHolder(binding, lifecycleOwner, presenter)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (holder is SubscriptionsItemViewHolder) {
            val comic = getItem(position)
            if (comic != null) {
                val owner = holder.lifecycleOwner
                // Clicks are collected in the owner's lifecycle scope, so collection stops when
                // that lifecycle ends.
                holder.contentView.clicks().throttleFirst()
                    .onEach { holder.openComic(comic) }
                    .launchIn(owner.lifecycleScope)
                holder.actionView.setOnClickListener(ViewClickListener(17, holder, comic))
                // The position is captured at bind time and passed to toggle.
                holder.toggleView.clicks().throttleFirst()
                    .onEach { holder.toggle(comic, position) }
                    .launchIn(owner.lifecycleScope)
                val binding = holder.binding as? SubscriptionItemBinding
                if (binding != null) {
                    binding.setLocale(holder.locale)
                    binding.setActionTitle(holder.getActionTitle(comic))
                    // Applies bindings now so the row shows its locale and action title before it
                    // is drawn.
                    binding.executePendingBindings()
                }
            }
        } else if (holder is SubscriptionsViewHolder) {
            val data = holder.presenter.getPagingState()
            // Removing first lets a rebound footer register the same observer again without
            // LiveData rejecting a different owner.
            data.removeObserver(holder.stateObserver)
            val owner = holder.lifecycleOwner
            data.observe(owner, holder.stateObserver)
            val binding = holder.binding as? ProgressBinding
            if (binding != null) {
                binding.subscriptionsItemRefresh.clicks().throttleFirst()
                    .onEach { holder.refresh() }
                    .launchIn(owner.lifecycleScope)
                binding.setViewHolder(holder)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Marks the first loaded item with this id and redraws only that row. If no id matches,
     * nothing changes.
     */
    fun updateSubscription(comicId: String, unsubscribed: Boolean) {
        for (i in 0 until itemCount) {
            // Any position where getItem throws is treated as holding no item.
            val comic = runCatching { getItem(i) }.getOrNull()
            if (comic != null && comicId == comic.id) {
                // Changes the loaded item in place, and notifyItemChanged makes the row rebind
                // from it.
                comic.isUnsubscribed = unsubscribed
                notifyItemChanged(i)
                break
            }
        }
    }
}
