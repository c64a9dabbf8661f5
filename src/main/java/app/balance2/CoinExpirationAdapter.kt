package app.balance2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.balance.CoinViewModelBase
import app.common.throttleFirst
import app.recyclerview.BindingViewHolder
import app.ui.adapter.CoinExpirationSettingsAdapter
import app.databinding.FilterBinding
import databinding.ProgressItemBinding
import app.databinding.ToggleButtonBinding
import kotlin.jvm.internal.b0_2

internal class CoinExpirationAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val presenter: CoinViewModelBase,
    private val actions: AdapterItemsObserver
) : CoinExpirationSettingsAdapter(lifecycleOwner, presenter.schedulesMessage, ContentItemDiffCallback()) {
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val viewHolder = holder) {
            is PresenterBinding -> {
                val binding = viewHolder.binding as? FilterBinding

                binding?.run {
                    setFilter(viewHolder.presenter)
                    executePendingBindings()
                }
            }
            is StateBinding -> {
                // Item rows sit one position after their list index, so position 5 shows item 4.
                getItem(position - 1)?.let { currentItem ->
                    val binding = viewHolder.binding as? ToggleButtonBinding

                    binding?.run {
                        viewModel = currentItem
                        // Subtitle clicks go through throttleFirst before showRestriction runs for
                        // this item, tied to the holder's lifecycle scope.
                        val clicks = throttleFirst(b0_2.A(subtitleView))
                        b0_2.P0(
                            b0_2.d1({ viewHolder.presenter.showRestriction(currentItem) }, clicks),
                            viewHolder.lifecycleOwner.lifecycleScope
                        )

                        executePendingBindings()
                    }
                }
            }
            is PresenterLiveDataObserver -> {
                val state = viewHolder.presenter.loadState
                val observer = viewHolder.observer
                // Removing first keeps a recycled holder from adding the same observer twice when
                // it is bound again.
                state.removeObserver(observer)
                state.observe(viewHolder.lifecycleOwner, observer)

                val binding = viewHolder.binding as? ProgressItemBinding

                binding?.run {

                    // The retry button calls the holder's retry.
                    actionButton.setOnClickListener { viewHolder.retry() }
                    viewModel = viewHolder
                    executePendingBindings()
                }
            }
        }
    }
}
