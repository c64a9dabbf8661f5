/*
 * Binds the licenses screen: a coordinator root, an app bar that includes the default_toolbar
 * layout, and a ListView found by ID, all located through a four-slot bindings array. There are no
 * data variables, so the only work comes from a full invalidate. invalidateAll sets bit 0x1, and
 * executeBindings then calls setLiftOnScroll with the app bar and true and runs the included
 * toolbar binding held in loadingIndicator. That included binding is also invalidated, polled for
 * pending work and given the same lifecycle owner as this one.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ListView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.comics.R

class LicensesBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>)
    : PlainBinding(bindingComponent, root) {
    /**
     * Starts with all bits set, but the init block's invalidateAll overwrites it with 0x1.
     */
    private var mDirtyFlags = -1L
    val toolbar: AppBarLayout
    val loadingIndicator: DefaultToolbarBinding
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only invalidateAll sets bit 0x1 here, because onFieldChange never marks anything dirty.
        if (dirtyFlags and 0x1L != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(this.toolbar, true)
        }
        // Runs on every pass so the included toolbar's own pending bindings are flushed together
        // with this layout.
        executeBindingsOn(this.loadingIndicator)
    }
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        // Invalidating the child as well means a full rebind covers the included toolbar too.
        this.loadingIndicator.invalidateAll()
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included toolbar keeps this layout pending.
        if (loadingIndicator.hasPendingBindings()) {
            return true
        }
        return false
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // unused
        return true;
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // unused
        return false;
    }
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included toolbar gets the same lifecycle owner as this binding.
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner)
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        init {
            // Four slots: the coordinator at 0, the app bar at 1, which includes default_toolbar
            // into slot 2, and the ListView found by ID at 3.
            sIncludes = ViewDataBinding.IncludedLayouts(4)
            sIncludes?.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(2), intArrayOf(R.layout.default_toolbar))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds?.put(R.id.settings_information_licenses, 3)
        }
    }
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))
    init {
        val coordinatorLayout = bindings[0/*androidx.coordinatorlayout.widget.CoordinatorLayout!*/] as CoordinatorLayout
        coordinatorLayout.setTag(null)
        val licensesList = bindings[3/*android.widget.ListView!*/] as ListView
        this.toolbar = bindings[1/*com.google.android.material.appbar.AppBarLayout!*/] as AppBarLayout
        this.toolbar.setTag(null)
        // The binding included from default_toolbar in slot 2 is stored as loadingIndicator. It is
        // registered as a child so it is invalidated and executed through this binding.
        this@LicensesBinding.loadingIndicator = bindings[2/*app.databinding.DefaultToolbarBinding!*/] as DefaultToolbarBinding
        setContainedBinding(this@LicensesBinding.loadingIndicator)
        setRootTag(root)
        // Sets the dirty bit and invalidates the child, so the first frame gets the app bar
        // setting.
        invalidateAll()
    }
}
