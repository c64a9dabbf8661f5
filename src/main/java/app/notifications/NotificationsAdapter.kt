/*
 * Feeds paged notifications into a list whose rows can be overridden by per-position models, and
 * ends the list with a footer row that follows the view model's error. The handler classes turn
 * view-model updates into updateItemState calls. Each call writes a NotificationModel into states
 * and notifies that position, and onBindViewHolder then prefers that model over the paged item.
 * Every bind of an item row replaces the holder's click job, and every footer bind re-registers
 * its error observer.
 */
package app.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding2.LocalePreferences
import app.databinding.TitledTextBinding as NotificationsItemBinding
import app.databinding.ProgressBinding4 as NotificationsItemLoadingBinding
import app.common.throttleFirst
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.notification3.NotificationViewModel
import app.recyclerview.BindingViewHolder
import app.ui.adapter.FooterPagingAdapter
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.notifications.Notification
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job

internal class NotificationsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val presenter: NotificationViewModel,
    private val callbacks: LocalePreferences
) : FooterPagingAdapter(
    R.layout.notifications_item,
    R.layout.notifications_item_loading,
    lifecycleOwner,
    presenter.loading as LiveData<Boolean>,
    NotificationDiffCallback()
) {
    /**
     * Holds one click job per bound item holder; a rebind cancels the old job before storing the
     * new one, so a recycled holder keeps only the job of its latest bind.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    companion object {
        // Writes one row's state from a view-model update. With isRead given, it stores that flag
        // with no error and no reading mark. Otherwise it stores and redraws only when an error is
        // given or isReading is true, so (position, false) with no error changes nothing. Any
        // exception is swallowed.
        internal fun updateItemState(
            adapter: NotificationsAdapter,
            position: Int,
            isRead: Boolean? = null,
            error: CoroutineState.Error? = null,
            isReading: Boolean = false
        ) {
            // Returns without touching states when getItem throws or gives null for this position.
            val item = try { adapter.getItem(position) as Notification? } catch (_: Throwable) { return } ?: return
            val states = adapter.states
            try {
                if (isRead == null) {
                    // states is keyed by position, so after the list shifts the cached model may
                    // belong to another notification; the id check below guards against that.
                    val cachedState = states[position]
                    val cachedNotification = cachedState?.notification
                    val model = NotificationModel(
                        Notification(
                            item.id,
                            item.title,
                            item.description,
                            item.link,
                            item.issuedAt,
                            // Keep the cached read flag while the same notification sits at this position
                            when (item.id) {
                                // If position 3 caches id 7 as read and the item there is id 7 and
                                // unread, the row stays read; if the item is now id 8, its own
                                // unread flag wins.
                                cachedNotification?.id -> cachedNotification?.isRead ?: item.isRead
                                else -> item.isRead
                            }
                        ),
                        when {
                            error == null -> null
                            else -> error
                        },
                        when {
                            // The reading mark is set only when there is no error: an error gives
                            // (error, false), and no error with isReading gives (null, true).
                            error == null -> when {
                                isReading -> true
                                else -> false
                            }
                            else -> false
                        }
                    )
                    when {
                        error != null -> {
                            states[position] = model
                            adapter.notifyItemChanged(position)
                        }
                        isReading -> {
                            states[position] = model
                            adapter.notifyItemChanged(position)
                        }
                    }
                } else {
                    // An explicit read flag replaces the row's cached state outright, clearing any
                    // error and reading mark.
                    states[position] = NotificationModel(
                        Notification(item.id, item.title, item.description, item.link, item.issuedAt, isRead),
                        null,
                        false
                    )
                    adapter.notifyItemChanged(position)
                }
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Per-position overrides of the paged items, filled only by updateItemState and read by
     * onBindViewHolder; entries stay until they are overwritten.
     */
    private val states = mutableMapOf<Int, NotificationModel>()

    /** (position, isReading) from the view model: the row shows that it is being marked read. */
    internal fun updateRentalState(state: Pair<Int, Boolean>) = ItemReadStateHandler(this).invoke(state)

    /** (position, isRead) from the view model: the row takes the read flag. */
    internal fun updateReadState(state: Pair<Int, Boolean>) = ItemStateUpdateHandler(this).invoke(state)

    /** (position, error) from the view model: the row shows the error of marking it read. */
    internal fun updateErrorState(state: Pair<Int, CoroutineState.Error>?) = ItemErrorHandler(this).invoke(state)

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder = NotificationViewHolder(
        NotificationsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        lifecycleOwner, presenter, callbacks
    )

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder = ErrorStateHolder(
        NotificationsItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        lifecycleOwner, presenter
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A stored override wins over the paged item; with neither, the holder is left unbound.
        when (holder) {
            is NotificationViewHolder -> (states[position]
                ?: (getItem(position) as Notification?)?.let { NotificationModel(it) }
                ?: return)
                .let { model ->
                    clickJobs.remove(holder)?.cancel()
                    // The job runs in the holder owner's lifecycleScope and captures this bind's
                    // model and position in NotificationClickJob.
                    clickJobs[holder] = b0_2.launchIn(
                        b0_2.onEach(
                            NotificationClickJob(holder, model, position, null),
                            throttleFirst(b0_2.clicks(holder.actionView))
                        ),
                        holder.owner.lifecycleScope
                    )
                    (holder.binding as? NotificationsItemBinding)?.let { binding ->
                        binding.setViewModel(model)
                        binding.executePendingBindings()
                    }
                }
            is ErrorStateHolder -> {
                // Re-register so a recycled footer holds only one observer
                val data = holder.presenter.error
                data.removeObserver(holder.errorObserver)
                data.observe(holder.owner, holder.errorObserver)
                (holder.binding as? NotificationsItemLoadingBinding)?.let { binding ->
                    binding.overlay.setOnClickListener(ClickListener(holder, 1))
                    // The footer holder itself is the binding's view model.
                    binding.setViewModel(holder)
                    binding.executePendingBindings()
                }
            }
        }
    }
}
