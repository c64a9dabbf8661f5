/*
 * Paging list adapter for collection entries. Loaded rows show purchase-progress widgets, set from
 * the item's type and the current edit mode, and the footer row is driven by the search request
 * state. The two create methods build the two holder kinds, and onBindViewHolder fills either kind
 * on every bind. Click flows from a holder's views run in that holder owner's lifecycle scope and
 * are kept in clickJobs under the holder. Each bind therefore first cancels the jobs from that
 * holder's previous bind before it launches new ones.
 */
package app.collections3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.collections.ContentViewModel
import app.comic4.ServerEnvironment
import app.databinding.ContentBinding2
import app.databinding.OverlayProgressBinding
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.BindingViewHolder
import app.ui.adapter.FooterPagingAdapter
import ui.listeners.ViewClickListener
import app.flow.throttleFirst
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class CollectionsAdapter(
    private val eventListener: ServerEnvironment,
    private val fragment: Fragment,
    private val lifecycleOwner: LifecycleOwner,
    private val presenter: ContentViewModel,
) : FooterPagingAdapter(
    R.layout.collections_item,
    R.layout.collections_item_loading,
    lifecycleOwner,
    presenter.searchLoading,
    ContentDiffCallback()
) {
    /**
     * Jobs from the last bind of each holder. Entries are replaced, not removed, on rebind, and
     * they also end when the owner's lifecycle scope is cancelled.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, List<Job>>()

    /**
     * The row binding is inflated without being attached to the parent; the RecyclerView attaches
     * the holder's view itself.
     */
    override fun createItemViewHolder(parent: ViewGroup) = CollectionItemHolder(
        ContentBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
        eventListener,
        fragment,
        lifecycleOwner,
        presenter
    )

    /**
     * Written with its full package name because the imported app.collections.ContentViewModel has
     * the same simple name.
     */
    override fun createFooterViewHolder(parent: ViewGroup) = app.collections3.ContentViewModel(
        OverlayProgressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        lifecycleOwner,
        presenter
    )

    /** The loaded content at [position], or null while it is a placeholder. */
    fun getItemAt(position: Int): Content? = getItem(position) as Content?

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CollectionItemHolder) {
            // Placeholder positions return early, so the holder keeps whatever it last showed.
            val item = getItemAt(position) ?: return
            val itemHolder = holder.apply {
                // Edit mode counts as off while the live value is still unset.
                val state = presenter.editModeLive.value ?: false
                // Only Comic and Novel carry a purchased value; any other Content yields null,
                // which hides every purchase widget below.
                val purchased = if (item is Comic) {
                    item.purchased
                } else if (item is Novel) {
                    item.purchased
                } else {
                    null
                }

                val purchasedPercentMark = this.purchasedPercentMark
                val purchasedImage = this.purchasedImage
                val purchasedPercent = this.purchasedPercent
                val purchasedProgress = this.purchasedProgress
                val purchasedActionButton = this.purchasedActionButton
                if (purchased == null) {
                    purchasedProgress.visibility = View.GONE
                    purchasedPercent.visibility = View.GONE
                    purchasedPercentMark.visibility = View.GONE
                    purchasedActionButton.visibility = View.GONE
                    purchasedImage.visibility = View.GONE
                } else {
                    // The value is used as a percentage: for example, 40 sets the bar to 40 and
                    // the label to "40".
                    purchasedProgress.progress = purchased
                    purchasedPercent.text = purchased.toString()

                    purchasedProgress.visibility = View.VISIBLE
                    purchasedPercent.visibility = View.VISIBLE
                    purchasedPercentMark.visibility = View.VISIBLE
                    // In edit mode, only the progress bar, the percentage label and its mark stay
                    // visible.
                    if (state) {
                        purchasedActionButton.visibility = View.GONE
                        purchasedImage.visibility = View.GONE
                    } else {
                        // For example, a comic at 99 shows the action button and no image, a novel
                        // at 99 shows neither, and any item at 100 shows the image and no button.
                        purchasedActionButton.visibility = when (purchased < 100) {
                            true -> if (item is Comic) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                            false -> View.GONE
                        }
                        purchasedImage.visibility = when (purchased < 100) {
                            true -> View.GONE
                            false -> View.VISIBLE
                        }
                    }
                }

                // Cancelling before relaunching keeps a recycled holder from still reacting with
                // the item from its previous bind.
                clickJobs.remove(this)?.forEach { it.cancel() }
                val buttonClick = purchasedActionButton.clicks().throttleFirst()
                val buttonJob = buttonClick.onEach(ShowPurchaseDialogSuspend(this, item, null) as suspend (Unit) -> Unit).launchIn(owner.lifecycleScope)

                val imageClick = actionLayout.clicks().throttleFirst()
                // Both jobs are stored as one entry so that the next bind cancels them together.
                clickJobs[this] = listOf(buttonJob, imageClick.onEach(ContentClickAction(this, item, null) as suspend (Unit) -> Unit).launchIn(owner.lifecycleScope))

                // A plain listener needs no entry in clickJobs, because setOnClickListener
                // replaces the previous one.
                selectedActionLayout.setOnClickListener(
                    ViewClickListener(15, this, item)
                )
            }

            (itemHolder.binding as? ContentBinding2)?.let {
                // The holder builds a fresh item model, and executePendingBindings applies it now
                // instead of on the next frame, so the row does not briefly show old data.
                it.setViewModel(itemHolder.createItem(item))
                it.executePendingBindings()
            }

        } else if (holder is app.collections3.ContentViewModel) {
            val loadingHolder = holder.apply {
                with(presenter.searchRequestLive) {
                    // Removing the observer first lets it be registered again with the holder's
                    // current owner; LiveData rejects one observer attached with two different
                    // owners.
                    removeObserver(observer)
                    observe(owner, observer)
                }
            }

            (loadingHolder.binding as? OverlayProgressBinding)?.let {
                val flow = it.overlay.clicks().throttleFirst()
                // Uses the same cancel-then-replace step as item rows, keyed by the footer holder.
                clickJobs.remove(loadingHolder)?.forEach { job -> job.cancel() }
                clickJobs[loadingHolder] = listOf(flow.onEach(ErrorCallbackSuspend(loadingHolder, null) as suspend (Unit) -> Unit)
                    .launchIn(loadingHolder.owner.lifecycleScope))

                // The footer layout's view model is the holder itself.
                it.setViewModel(loadingHolder)
                it.executePendingBindings()
            }

        }
    }
}
