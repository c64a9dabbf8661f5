/*
 * Binds an episode-list screen: an app bar, a notice container, a sort control, a RecyclerView and
 * a subtitle that shows the model's schedule. setListState sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings writes the schedule text when either bit is set, and calls setLiftOnScroll
 * with the app bar and false only for bit 0x2.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.episodelist.EpisodeListComicUIModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R

class EpisodeListBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ComicListAppBarBinding(
    bindingComponent, root,
    bindings[1] as AppBarLayout,
    bindings[5] as MaterialTextView,
    bindings[6] as RecyclerView,
    null,
    bindings[3] as ConstraintLayout,
    bindings[2] as MaterialTextView
) {
    /**
     * Bit 0x1 means a new model and bit 0x2 a full invalidation. The initial -1 is replaced by
     * init calling invalidateAll.
     */
    var dirtyFlags: Long = -1

    /**
     * Seven slots, with no includes. Slots 3 to 6 come from sViewsWithIds and the rest from
     * binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    init {
        // The header layout is not kept, but its type is still checked.
        bindings[4] as ConstraintLayout
        appBar.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        subtitleText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (12 == variableId) {
            setListState(variable as EpisodeListComicUIModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Stores the model and flags it under the lock, then schedules a rebind. The subtitle only
     * changes once executeBindings runs.
     */
    override fun setListState(listState: EpisodeListComicUIModel?) {
        this.listState = listState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Replaces the flags with 0x2, so both the lift call and the subtitle text run on the next
     * pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val listState = this.listState
        val listStateDirty = 0x3L and dirtyFlags
        // A null model, or a pass with neither bit set, leaves schedule null. When the text is
        // written, null clears the subtitle.
        val schedule: String? = if (listStateDirty != 0L && listState != null) listState.schedule else null
        if ((dirtyFlags and 0x2L) != 0L) {
            // Tied only to bit 0x2, so setting a new model alone does not repeat this call.
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, false)
        }
        if (listStateDirty != 0L) {
            TextViewBindingAdapter.setText(subtitleText, schedule)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.notice_container, 3)
            sViewsWithIds.put(R.id.header_layout, 4)
            sViewsWithIds.put(R.id.change_sort, 5)
            sViewsWithIds.put(R.id.episode_list, 6)
        }
    }
}
