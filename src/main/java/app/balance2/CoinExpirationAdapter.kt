/*
 * Binds the rows of a coin expiration schedule list, choosing the binding by view holder type: a
 * filter header, counter rows tied to schedule items, and a progress row that follows the
 * presenter's schedules LiveData and retries when tapped. Each counter row collects throttled
 * label clicks in a coroutine. The coroutine is stored per holder in clickJobs, so rebinding a
 * recycled holder cancels the old collector before a new one starts.
 */
package app.balance2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.balance.CoinViewModelBase
import app.common.throttleFirst
import app.recyclerview.BindingViewHolder
import app.ui.adapter.CoinExpirationSettingsAdapter
import app.databinding.FilterBinding
import app.databinding.ProgressItemBinding2 as ProgressItemBinding
import app.databinding.CounterBinding
import app.coin.CoinExpirationSchedulesSettingsUiModel
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job

internal class CoinExpirationAdapter(
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val presenter: CoinViewModelBase,
    @JvmField val actions: FragmentHolder
) : CoinExpirationSettingsAdapter(lifecycleOwner, presenter.schedulesMessage as LiveData<Boolean>, ContentItemDiffCallback()) {
    /**
     * Holds at most one click job per holder, because every bind removes and cancels the previous
     * entry before storing a new one.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val viewHolder = holder) {
            is PresenterBinding -> {
                val binding = viewHolder.binding as? FilterBinding

                binding?.run {
                    setFilter(viewHolder.presenter)
                    executePendingBindings()
                }
            }
            is StateBinding -> {
                (getItem(position - 1) as CoinExpirationSchedulesSettingsUiModel?)?.let { currentItem ->
                    val binding = viewHolder.binding as? CounterBinding

                    binding?.run {
                        // The item comes from position - 1, so adapter position 0 is a row with no
                        // list item; a null item skips the whole bind.
                        viewModel = currentItem
                        val clicks = throttleFirst(b0_2.clicks(labelText))
                        // Cancelling first stops clicks still being delivered for the item the
                        // holder showed before, e.g. after scrolling.
                        clickJobs.remove(viewHolder)?.cancel()
                        // Launched in the holder's lifecycle scope, so the job also ends when that
                        // lifecycle is destroyed.
                        clickJobs[viewHolder] = b0_2.launchIn(
                            b0_2.onEach(RestrictionClickHandler(currentItem, viewHolder, null), clicks),
                            viewHolder.lifecycleOwner.lifecycleScope
                        )

                        executePendingBindings()
                    }
                }
            }
            is PresenterLiveDataObserver -> {
                val state = viewHolder.presenter.schedules
                val observer = viewHolder.observer
                // Removing the observer first lets it be registered again under the holder's
                // current owner; LiveData refuses one observer attached to two different owners.
                state.removeObserver(observer)
                state.observe(viewHolder.lifecycleOwner, observer)

                val binding = viewHolder.binding as? ProgressItemBinding

                binding?.run {

                    // Tapping anywhere on the row's background calls retry on the holder.
                    background.setOnClickListener { viewHolder.retry() }
                    setViewModel(viewHolder)
                    executePendingBindings()
                }
            }
        }
    }
}
