/*
 * Binds an app-bar layout whose only view update is setting lift-on-scroll on the app bar, plus
 * rebinding the included default_toolbar. mapBindings fills an 11-slot array using sIncludes and
 * sViewsWithIds. The private constructor casts the slots, and init clears tags, attaches the
 * toolbar and calls invalidateAll. Pending work is kept as bits in mDirtyFlags, guarded by
 * synchronized(this): 0x1 marks a toolbar change and 0x2 a full rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.legacy.widget.Space
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.comics.R

class QuadaRoEntryBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: kotlin.Array<Any>
) : AppBarBinding4(bindingComponent, root, bindings[1] as AppBarLayout, bindings[2] as DefaultToolbarBinding) {
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until init's
     * invalidateAll narrows it to 0x2.
     */
    var mDirtyFlags: Long = -1

    init {
        val center  = bindings[4] as Space
        val quadaRoEntryButton1  = bindings[7] as AppCompatImageView
        val quadaRoEntryButton2  = bindings[8] as AppCompatImageView
        val quadaRoEntryButton3  = bindings[9] as AppCompatImageView
        val quadaRoEntryFrame  = bindings[5] as AppCompatImageView
        val quadaRoEntryContent  = bindings[6] as AppCompatImageView
        val quadaRoEntryInfoButton  = bindings[10] as AppCompatImageView
        val quadaRoEntryTitle  = bindings[3] as AppCompatImageView
        // Tags are cleared only on the root and on the view executeBindings writes to; slots 3 to
        // 10 are reached by id.
        this.appBar.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        setContainedBinding(toolbarBinding)
        setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds))
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        // The include is invalidated as well, so a full rebind also refreshes the toolbar.
        // requestRebind comes last so the scheduled pass sees both.
        toolbarBinding.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: kotlin.Any?): Boolean {
        // Stores nothing and reports every id as handled.
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeToolbarBinding(`object` as DefaultToolbarBinding?, fieldId)
            }
        }
        return false
    }
    private fun onChangeToolbarBinding(viewModel: DefaultToolbarBinding?, fieldId: Int): Boolean {
        // Only fieldId 0 sets bit 0x1. Returning true lets the library schedule a rebind, while
        // other field ids schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only a full rebind sets lift-on-scroll. A toolbar-only change (0x1) skips it and just
        // rebinds the include.
        if (dirtyFlags and 0x2L != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, true)
        }
        executeBindingsOn(toolbarBinding)
    }
    companion object {
        private val  sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            // Slot 1, the app bar, includes default_toolbar, and its binding lands in slot 2.
            sIncludes.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(2), intArrayOf(R.layout.default_toolbar))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.center, 4)
            sViewsWithIds.put(R.id.free_coin_zone_entry_button_1, 7)
            sViewsWithIds.put(R.id.free_coin_zone_entry_button_2, 8)
            sViewsWithIds.put(R.id.free_coin_zone_entry_button_3, 9)
            sViewsWithIds.put(R.id.free_coin_zone_entry_content, 6)
            sViewsWithIds.put(R.id.free_coin_zone_entry_frame, 5)
            sViewsWithIds.put(R.id.free_coin_zone_entry_info_button, 10)
            sViewsWithIds.put(R.id.free_coin_zone_entry_title, 3)
        }
    }
}
