/*
 * Pages presents into cards plus a loading and error footer, each inflated from its own
 * data-binding layout. Reward progress arrives as (position, value) pairs through the three
 * set*Mode methods, which call updateItemState. updateItemState stores a PresentModel override for
 * that position, together with the paged item it was made from, and requests a rebind.
 * onBindViewHolder uses an override only while that same paged object still sits at the position.
 * Each card bind cancels the holder's earlier click collectors before it launches new throttled
 * ones.
 */
package presents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import androidx.recyclerview.widget.RecyclerView
import app.flow.throttleFirst
import reactivecircus.flowbinding.android.view.clicks
import kotlinx.coroutines.flow.onEach

internal class PresentsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: PresentsListFragment,
    private val presenter: PresentsViewModelBase,
    private val events: ServerEnvironment,
    private val logger: LocalePreferences
) : FooterPagingAdapter(
    R.layout.presents_item,
    R.layout.presents_item_loading,
    lifecycleOwner,
    presenter.pageResult as LiveData<Boolean>,
    PresentDiffCallback()
) {
    /**
     * Per-position overrides of the paged item, filled by updateItemState. When binding, an entry
     * here wins over the paged item at the same position while that item is still the one the
     * entry was made from.
     */
    private val itemStates = mutableMapOf<Int, PresentModel>()

    /** The paged item each entry of itemStates was made from, by position. */
    private val itemSources = mutableMapOf<Int, Present>()

    /** Click collectors launched for each card holder by its latest bind. */
    private val clickJobs = mutableMapOf<RecyclerView.ViewHolder, List<Job>>()

    internal fun updateItemState(position: Int, present: Present? = null, error: CoroutineState.Error? = null, isRewarding: Boolean = false) {
        // Failures while reading or updating an item are ignored.
        val item = runCatching { getItem(position) as Present? }.getOrNull() ?: return
        runCatching {
            when {
                present != null -> {
                    // The recorded source is the paged item still at this position, not the new
                    // present, so the override lasts only until paging puts a different object
                    // there.
                    itemStates[position] = PresentModel(present, null, false, 6)
                    itemSources[position] = item
                    notifyItemChanged(position)
                }
                error != null -> {
                    itemStates[position] = PresentModel(item, error, false, 4)
                    itemSources[position] = item
                    notifyItemChanged(position)
                }
                // A false isRewarding matches no branch, so a loading signal of false leaves any
                // earlier state for the position in place.
                isRewarding -> {
                    itemStates[position] = PresentModel(item, null, isRewarding, 2)
                    itemSources[position] = item
                    notifyItemChanged(position)
                }
            }
        }
    }

    /** A rewarded present, as (position, present), replaces the card at that position. */
    internal fun setPresentMode(value: Any?) {
        // Anything but a Pair with an Int position is dropped; a second value that is not a
        // Present becomes null, and then no branch of updateItemState matches.
        val (position, present) = value as? Pair<*, *> ?: return
        updateItemState(position as? Int ?: return, present = present as? Present)
    }

    /** A reward that starts, as (position, state), shows the card as rewarding. */
    internal fun setLoadingMode(value: Any?) {
        val (position, state) = value as? Pair<*, *> ?: return
        // Either true or a Start state marks the card as rewarding; for example, (3, false)
        // reaches updateItemState as false and changes nothing.
        updateItemState(position as? Int ?: return, isRewarding = state == true || state is CoroutineState.Start)
    }

    /** A reward that failed, as (position, error), shows the error on the card. */
    internal fun setErrorMode(value: Any?) {
        val (position, error) = value as? Pair<*, *> ?: return
        updateItemState(position as? Int ?: return, error = error as? CoroutineState.Error)
    }

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CardBinding>(
            layoutInflater,
            R.layout.presents_item,
            parent,
            false
        )

        return PresentsPresenter(binding, lifecycleOwner, fragment, presenter, events, logger)
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ProgressIndicatorBinding5>(
            layoutInflater,
            R.layout.presents_item_loading,
            parent,
            false
        )

        // The footer holder keeps the presenter so that binding can observe its page state and
        // retry loads.
        return PresentErrorObserver(binding, lifecycleOwner, presenter)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PresentsPresenter -> {
                // For example, after updateItemState(2, error = e) the stored entry for 2 is
                // bound; once a refresh places a new Present object at 2, the identity check fails
                // and a plain model of the paged item is bound instead; a null paged item binds
                // nothing.
                val paged = getItem(position) as Present?
                val item = itemStates[position]?.takeIf { itemSources[position] === paged } ?: paged?.let { PresentModel(it, null, false, 6) } ?: return
                (holder.binding as? CardBinding)?.apply {
                    setItem(item)
                    setDetail(holder.server)
                    executePendingBindings()

                    // Holders are recycled, so the collectors from this holder's previous bind are
                    // cancelled first; otherwise a click would also run handlers for the old item
                    // and position.
                    clickJobs.remove(holder)?.forEach { it.cancel() }
                    // throttleFirst drops quick repeat clicks, and the collector runs in the
                    // holder owner's lifecycle scope, so it also ends when that lifecycle is
                    // destroyed.
                    val firstJob = firstButton.clicks().throttleFirst()
                        .onEach(PresentClickCoroutine(item, holder, firstButton, position, null) as suspend (Unit) -> Unit)
                        .launchIn(holder.owner.lifecycleScope)

                    val secondJob = secondButton.clicks().throttleFirst()
                        .onEach(RestrictionClickCoroutine(item, secondButton, holder, null) as suspend (Unit) -> Unit)
                        .launchIn(holder.owner.lifecycleScope)
                    // Kept so the next bind of this holder can cancel both collectors.
                    clickJobs[holder] = listOf(firstJob, secondJob)
                }
            }
            is PresentErrorObserver -> {
                val liveData = holder.presenter.pageState
                // Removing the observer first means that binding the footer again never adds it
                // twice or under a second owner, which LiveData rejects.
                liveData.removeObserver(holder.observer)
                liveData.observe(holder.owner, holder.observer)

                (holder.binding as? ProgressIndicatorBinding5)?.apply {
                    // The error row retries the load; the holder is the binding's view model.
                    container.setOnClickListener { holder.presenter.refreshPresents(false) }
                    viewModel = holder
                    executePendingBindings()
                }
            }
        }
    }
}
