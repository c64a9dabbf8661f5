/*
 * Binds a layout whose root CoordinatorLayout holds an AppBarLayout with an included
 * default_toolbar and a FrameLayout container, which goes to the FrameContainerBinding5
 * constructor. It declares no variables. Its only own work is one setLiftOnScroll call with the
 * app bar and false, and that call runs only when bit 0x1 is set, which only invalidateAll does.
 * The included ToolbarBinding is registered as a child, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to it so the two bindings stay in step.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.comics.R

class CollapsingAppBarBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FrameContainerBinding5(bindingComponent, root, bindings[3] as FrameLayout) {
    /**
     * Starts at -1, with all bits set, until init calls invalidateAll, which replaces it with 0x1.
     * It is read and written only while holding the lock on this.
     */
    var dirtyFlags: Long = -1
    val appBar: AppBarLayout
    val toolbarBinding: ToolbarBinding

    /**
     * mapBindings fills a 4-slot array: slot 0 is the root, 1 the app bar, 2 the included toolbar
     * binding described by sIncludes, and 3 the container found through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    init {
        (bindings[0] as CoordinatorLayout).setTag(null)
        appBar = bindings[1] as AppBarLayout
        appBar.setTag(null)
        toolbarBinding = bindings[2] as ToolbarBinding
        setContainedBinding(toolbarBinding)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Returns true for any id and stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L
        }
        toolbarBinding.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Takes a copy of the flags and clears them under the lock, so a rebind requested while
     * binding runs sets fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, false)
        }
        // Runs on every pass, even when no local bit is set, so pending toolbar work is flushed
        // together with this binding.
        ViewDataBinding.executeBindingsOn(toolbarBinding)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(4)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(
                1,
                arrayOf("default_toolbar"),
                intArrayOf(2),
                intArrayOf(R.layout.default_toolbar)
            )
            sViewsWithIds.put(R.id.container, 3)
        }
    }
}
