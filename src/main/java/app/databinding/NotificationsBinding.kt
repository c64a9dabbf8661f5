/*
 * Binds the notifications screen: a coordinator root, an app bar that includes the default_toolbar
 * layout, and a FragmentContainerView found by ID, all read from a four-slot bindings array. No
 * data variables are stored. invalidateAll sets bit 0x1, and on the next executeBindings that bit
 * causes setLiftOnScroll to be called with the app bar and true. The included toolbar binding,
 * kept as loadingIndicator, runs on every pass and shares invalidation, pending checks and the
 * lifecycle owner with this binding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.comics.R

class NotificationsBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>)
    : EmptyBinding(bindingComponent, root) {
    /**
     * Initially all bits are set, but the init block's call to invalidateAll leaves only 0x1.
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
        // Bit 0x1 comes only from invalidateAll, since field changes are ignored here.
        if (dirtyFlags and 0x1L != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(this.toolbar, true)
        }
        // The included toolbar runs every time, even when this layout has nothing of its own to
        // apply.
        executeBindingsOn(this.loadingIndicator)
    }
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        // A full invalidate is passed down so the included toolbar also rebinds.
        this.loadingIndicator.invalidateAll()
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Reports pending work if the included toolbar has any, even when this layout's own flags
        // are clear.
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
        // Forwards the owner so the included toolbar follows the same lifecycle.
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner)
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        init {
            // Four slots: coordinator at 0, app bar at 1, which includes default_toolbar into slot
            // 2, and the fragment container located by ID at 3.
            sIncludes = ViewDataBinding.IncludedLayouts(4)
            sIncludes?.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(2), intArrayOf(R.layout.default_toolbar))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds?.put(R.id.notifications_container, 3)
        }
    }
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))
    init {
        val coordinatorLayout = bindings[0/*androidx.coordinatorlayout.widget.CoordinatorLayout!*/] as CoordinatorLayout
        coordinatorLayout.setTag(null)
        val notificationsContainer = bindings[3/*androidx.fragment.app.FragmentContainerView!*/] as FragmentContainerView
        this.toolbar = bindings[1/*com.google.android.material.appbar.AppBarLayout!*/] as AppBarLayout
        this.toolbar.setTag(null)
        // The toolbar binding from slot 2 is held as loadingIndicator and registered as a child of
        // this binding.
        this@NotificationsBinding.loadingIndicator = bindings[2/*app.databinding.DefaultToolbarBinding!*/] as DefaultToolbarBinding
        setContainedBinding(this@NotificationsBinding.loadingIndicator)
        setRootTag(root)
        // Forces the first full bind of this layout and of the included toolbar.
        invalidateAll()
    }
}
