/*
 * Binds a library screen made of a coordinator, an app bar that includes the main_toolbar layout,
 * a tab layout and a ViewPager2, all handed to TabPagerBinding from a five-slot bindings array. No
 * data variables are stored. A full invalidate sets bit 0x2, and executeBindings then calls
 * setLiftOnScroll with the app bar and true before running the included header binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the header, so the parent
 * and the included toolbar stay in step.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lorvarix.comics.R

class LibraryBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>)
    : TabPagerBinding(bindingComponent, root, bindings[1/*com.google.android.material.appbar.AppBarLayout!*/] as AppBarLayout, bindings[0/*androidx.coordinatorlayout.widget.CoordinatorLayout!*/] as CoordinatorLayout, bindings[3/*com.google.android.material.tabs.TabLayout!*/] as TabLayout, bindings[4/*androidx.viewpager2.widget.ViewPager2!*/] as ViewPager2, bindings[2/*app.databinding.AppBarToolbar!*/] as AppBarToolbar) {
    /**
     * Starts with all bits set, but the init block's invalidateAll overwrites it with 0x2.
     */
    private var mDirtyFlags = -1L
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Bit 0x2 is set only by invalidateAll, so this runs on the first bind and after each full
        // invalidate.
        if (dirtyFlags and 0x2L != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(this.appBar, true)
        }
        // Runs on every pass, whatever the flags, so pending work in the included toolbar is
        // flushed together with this binding.
        executeBindingsOn(this.header)
    }
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        // The child is invalidated too, so a full rebind here also rebinds the included toolbar.
        this.header.invalidateAll()
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // A pending change in the included header counts as pending for this binding as well.
        if (header.hasPendingBindings()) {
            return true
        }
        return false
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // unused
        return true;
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is treated as the header; any other id returns false.
        when (localFieldId) {
            0 -> {
                return onChangeHeader(`object` as AppBarToolbar?, fieldId)
            }
        }
        return false
    }
    private fun onChangeHeader(Data: AppBarToolbar?, fieldId: Int): Boolean {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passes the same owner to the header so the included layout follows this screen's
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner)
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        init {
            // Five slots. The app bar at index 1 includes main_toolbar, whose binding lands in
            // slot 2, and the tab layout and pager are found by ID in slots 3 and 4.
            sIncludes = ViewDataBinding.IncludedLayouts(5)
            sIncludes?.setIncludes(1, arrayOf("main_toolbar"), intArrayOf(2), intArrayOf(R.layout.main_toolbar))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds?.put(R.id.library_tab_layout, 3)
            sViewsWithIds?.put(R.id.library_view_pager, 4)
        }
    }
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))
    /**
     * Clears the tags used to locate the app bar and coordinator, registers the header as a child
     * binding, records this binding on the root and triggers the first full bind.
     */
    init {
        this.appBar.setTag(null)
        this.coordinator.setTag(null)
        setContainedBinding(this.header)
        setRootTag(root)
        invalidateAll()
    }
}
