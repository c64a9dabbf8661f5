package presents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding2.LocalePreferences
import app.comic4.ServerEnvironment
import app.databinding.CardBinding
import app.databinding.ProgressIndicatorBinding5
import app.main.PresentsViewModelBase
import app.recyclerview.BindingViewHolder
import app.ui.adapter.FooterPagingAdapter
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.presents.Present
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PresentsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: PresentsFragment2,
    private val presenter: PresentsViewModelBase,
    private val events: ServerEnvironment,
    private val logger: LocalePreferences
) : FooterPagingAdapter<Present>(
    R.layout.presents_item,
    R.layout.presents_item_loading,
    lifecycleOwner,
    presenter.pageResult,
    PresentDiffCallback()
) {
    /**
     * Per-position overrides of the paged item, filled by updateItemState. When binding, an entry
     * here wins over the paged item at the same position.
     */
    private val itemStates = mutableMapOf<Int, PresentModel>()

    /**
     * Only one state is applied, in the order present, then error, then isRewarding. If none is
     * given, nothing changes. Positions with no item are skipped.
     */
    internal fun updateItemState(position: Int, present: Present? = null, error: CoroutineState.Error? = null, isRewarding: Boolean = false) {
        // Failures while reading or updating an item are ignored.
        val item = runCatching { getItem(position) }.getOrNull() ?: return
        runCatching {
            when {
                present != null -> {
                    // A new present replaces the item outright. The error and rewarding branches
                    // keep the current paged item.
                    itemStates[position] = PresentModel(present)
                    notifyItemChanged(position)
                }
                error != null -> {
                    itemStates[position] = PresentModel(item, error)
                    notifyItemChanged(position)
                }
                isRewarding -> {
                    itemStates[position] = PresentModel(item, isRewarding = isRewarding)
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CardBinding>(
            layoutInflater,
            R.layout.presents_item,
            parent,
            false
        )

        return PageViewHolder(binding, lifecycleOwner, fragment, presenter, events, logger)
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ProgressIndicatorBinding5>(
            layoutInflater,
            R.layout.presents_item_loading,
            parent,
            false
        )

        return PresentErrorObserver(binding, lifecycleOwner, presenter)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (holder) {
            is PageViewHolder -> {
                // A position with neither a stored state nor a paged item leaves the holder
                // unbound.
                val item = itemStates[position] ?: getItem(position)?.let { PresentModel(it) } ?: return
                (holder.binding as? CardBinding)?.apply {
                    setItem(item)
                    setDetail(holder.detail)
                    executePendingBindings()

                    // Click collection runs in holder.owner's lifecycleScope, so it stops when
                    // that lifecycle ends.
                    firstButton.debounceClicks()
                        .onEach { PresentClickCoroutine(item, holder, firstButton, position).invoke() }
                        .launchIn(holder.owner.lifecycleScope)

                    secondButton.debounceClicks()
                        .onEach { RestrictionClickCoroutine(item, secondButton, holder).invoke() }
                        .launchIn(holder.owner.lifecycleScope)
                }
            }
            is PresentErrorObserver -> {
                // Removing before observing keeps a rebound footer holder from registering its
                // observer twice.
                val liveData = holder.presenter.pageState
                liveData.removeObserver(holder.observer)
                liveData.observe(holder.owner, holder.observer)

                (holder.binding as? ProgressIndicatorBinding5)?.apply {
                    // The holder is both the retry click listener and the binding's view model.
                    retryButton.setOnClickListener(holder)
                    viewModel = holder
                    executePendingBindings()
                }
            }
        }
    }
}
