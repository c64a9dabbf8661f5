/*
 * Binds a tabbed screen: a CoordinatorLayout with an app bar that includes a main_toolbar binding,
 * plus a TabLayout and a ViewPager2, all passed to TabbedPagerBinding. Bit 0x2 comes from
 * invalidateAll and leads to a setLiftOnScroll call with the app bar and true. Bit 0x1 is set when
 * the included header reports a change through onFieldChange. The header binding is registered as
 * a child and is invalidated, checked, given the lifecycle owner and executed together with this
 * one.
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

class MainBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TabbedPagerBinding(
    bindingComponent, root,
    bindings[1] as AppBarLayout,
    bindings[0] as CoordinatorLayout,
    bindings[3] as TabLayout,
    bindings[4] as ViewPager2,
    bindings[2] as MainToolbarBinding
) {
    /**
     * Starts at -1 and becomes 0x2 once init runs invalidateAll.
     */
    var dirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    init {
        appBar.setTag(null)
        coordinator.setTag(null)
        // Registering the header as a child lets its changes reach onFieldChange with local field
        // id 0.
        setContainedBinding(header)
        setRootTag(root)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    /**
     * Marks only bit 0x2 here and invalidates the header separately, so the header rebinds its own
     * views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        header.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the header alone is enough to report this binding as pending.
        if (header.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Slot 0 is the only watched field, the header. Other ids report no change.
     */
    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeHeader(variable as MainToolbarBinding?, fieldId)
    }

    /**
     * Only field id 0 sets bit 0x1. Any other field id from the header is ignored and returns
     * false.
     */
    private fun onChangeHeader(headerBinding: MainToolbarBinding?, fieldId: Int): Boolean {
        var changed = false
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        header.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Only invalidateAll sets 0x2, so a header change that sets 0x1 does not repeat the lift
        // call.
        if ((dirtyFlags and 0x2L) != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, true)
        }
        // Flushes the header on every pass, which is how a header change marked by 0x1 reaches its
        // views.
        ViewDataBinding.executeBindingsOn(header)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(5)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The view in slot 1, the app bar, includes main_toolbar, whose binding fills slot 2.
            sIncludes.setIncludes(
                1,
                arrayOf("main_toolbar"),
                intArrayOf(2),
                intArrayOf(R.layout.main_toolbar)
            )
            sViewsWithIds.put(R.id.explore_tab_layout, 3)
            sViewsWithIds.put(R.id.explore_view_pager, 4)
        }
    }
}
