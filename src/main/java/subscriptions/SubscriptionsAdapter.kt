/*
 * Paging adapter for the subscriptions list. Item rows show a Comic, and the footer row reflects
 * the presenter's preference state. Each bind wires the row's click views into flows launched in
 * the row's lifecycle scope. clickJobs keeps those jobs per holder so that a rebind cancels the
 * old ones before storing new ones. updateSubscription lets observers change one loaded item in
 * place.
 */
package subscriptions

import app.ui.adapter.FooterPagingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import app.databinding.ProgressBinding
import app.databinding.SettingsBaseBinding
import app.push.Preconditions
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.listeners.ViewClickListener
import app.binding2.LocalePreferences
import app.series3.SubscriptionsViewModel2
import app.recyclerview.BindingViewHolder
import app.comic4.ServerEnvironment

class SubscriptionsAdapter(
    val navigator: ServerEnvironment,
    val locale: LocalePreferences,
    val lifecycleOwner: LifecycleOwner,
    val presenter: SubscriptionsViewModel2
) : FooterPagingAdapter(
    R.layout.subscriptions_item,
    R.layout.subscriptions_item_loading,
    lifecycleOwner,
    presenter.getCoroutineState() as LiveData<Boolean>,
    ComicDiffCallback()
) {
    /**
     * Jobs are keyed by holder and replaced on each bind. Each job also ends when its owner's
     * lifecycle scope is cancelled.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, List<Job>>()

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        // DataBindingUtil gives the row a SettingsBaseBinding, which onBindViewHolder casts to
        // when binding.
        val binding: SettingsBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.subscriptions_item, parent, false)
        return SubscriptionsItemViewHolder(binding, navigator, locale, lifecycleOwner, presenter, this)
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = ProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubscriptionsViewHolder(binding, lifecycleOwner, presenter)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubscriptionsItemViewHolder) {
            // A null item, such as a placeholder, binds nothing, so the row keeps whatever
            // listeners and jobs it had before.
            val comic = getItem(position) as Comic?
            if (comic != null) {
                val owner = holder.lifecycleOwner
                // Cancels this holder's jobs from its previous bind, so a recycled row does not
                // also act on its old comic.
                clickJobs.remove(holder)?.forEach { it.cancel() }
                val openJob = Preconditions.throttleClicks(b0_2.clicks(holder.actionView))
                    .onEach(OpenEpisodeListAction(holder, comic, null) as suspend (Unit) -> Unit)
                    .launchIn(owner.lifecycleScope)
                // This view uses a plain listener with code 17 instead of a launched flow.
                // setOnClickListener replaces the old listener, so no job needs tracking.
                holder.selectedActionView.setOnClickListener(ViewClickListener(17, holder, comic))
                // The notification toggle captures the adapter position at bind time, together
                // with the comic.
                clickJobs[holder] = listOf(openJob, Preconditions.throttleClicks(b0_2.clicks(holder.notificationView))
                    .onEach(ToggleNotificationCoroutine(comic, holder, position, null) as suspend (Unit) -> Unit)
                    .launchIn(owner.lifecycleScope))
                val binding = holder.binding as? SettingsBaseBinding
                if (binding != null) {
                    binding.setViewModel(holder.presenter)
                    binding.setItem(holder.toModel(comic))
                    // Applies bindings now so the row shows its item before it is drawn.
                    binding.executePendingBindings()
                }
            }
        } else if (holder is SubscriptionsViewHolder) {
            val data = holder.presenter.getPreferenceState()
            // The observer is removed before observing again, so repeated binds do not register it
            // twice.
            data.removeObserver(holder.observer)
            val owner = holder.lifecycleOwner
            data.observe(owner, holder.observer)
            val binding = holder.binding as? ProgressBinding
            if (binding != null) {
                // Footer rows keep a single job, for clicks on the container, which are handled by
                // ErrorHandlerCoroutine.
                clickJobs.remove(holder)?.forEach { it.cancel() }
                clickJobs[holder] = listOf(Preconditions.throttleClicks(b0_2.clicks(binding.container))
                    .onEach(ErrorHandlerCoroutine(holder, null) as suspend (Unit) -> Unit)
                    .launchIn(owner.lifecycleScope))
                binding.setViewModel(holder)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Sets the notification flag of the first loaded item with this id and redraws only that
     * row. If no id matches, nothing changes.
     */
    fun updateSubscription(comicId: String, unsubscribed: Boolean) {
        for (i in 0 until itemCount) {
            // runCatching turns a failing getItem at this index into null, so the scan skips it
            // and moves on.
            val comic = runCatching { getItem(i) as Comic? }.getOrNull()
            if (comic != null && comicId == comic.id) {
                comic.notification = unsubscribed
                notifyItemChanged(i)
                break
            }
        }
    }
}
