/*
 * Binds a container layout: a coordinator with an app bar holding an included default_toolbar, and
 * a frame layout found by id. A nullable Boolean visible variable, set through setVisible or
 * setVariable with id 59, controls in inverted form whether the app bar lifts on scroll. Each
 * rebind applies that setting when the variable changed or after a full invalidation, then runs
 * the toolbar binding's pending work.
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
import com.lorvarix.comics.R.id as ViewIds

class ContainerBinding6 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FrameBinding3(
    bindingComponent,
    root,
    bindings[3] as FrameLayout
) {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_INT_ARRAY)
    )

    /**
     * Bit 1 means visible changed and bit 2 means a full invalidation; -1 keeps everything dirty
     * until the first pass.
     */
    private var dirtyFlags: Long = -1L

    val appBarLayout: AppBarLayout =
        bindings[1] as AppBarLayout
    val toolbarBinding: ToolbarBinding =
        bindings[2] as ToolbarBinding

    init {
        (bindings[0] as CoordinatorLayout).tag = null
        appBarLayout.tag = null
        setContainedBinding(toolbarBinding)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * A null argument is allowed; it stores the value, marks bit 1, notifies property 59 and
     * schedules a rebind.
     */
    override fun setVisible(visible: Boolean?) {
        this.mVisible = visible
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(59)
        super.requestRebind()
    }

    override fun hasPendingBindings() =
        synchronized(this) {
            (dirtyFlags == 0L).not()
        } || toolbarBinding.hasPendingBindings()

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        toolbarBinding.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ) = false

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarBinding.lifecycleOwner = lifecycleOwner
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val visible = this.mVisible
        val dirtyFlags0x3 = dirtyFlags and 3L
        var same = false
        if (dirtyFlags0x3 != 0L) {
            // safeUnbox turns null into false, so an unset variable behaves exactly like false.
            val unboxed = ViewDataBinding.safeUnbox(visible)
            if (dirtyFlags0x3 != 0L) {
                dirtyFlags =
                    dirtyFlags or (if (unboxed) 8L else 4L)
            }
            // Lift-on-scroll is the inverse of the variable: visible true gives false, while false
            // or null gives true.
            same = unboxed.not()
        }

        // The constructor's invalidateAll sets bit 2, so the first pass applies lift-on-scroll
        // even if setVisible was never called.
        if (dirtyFlags and 3L != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBarLayout, same)
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding)
    }

    /**
     * Only id 59 is handled; for it the value is cast to Boolean?, which throws for a value of any
     * other type.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var dirtyFlags = true
        if (59 == variableId) {
            setVisible(
                value as Boolean?
            )
        } else {
            dirtyFlags = false
        }
        return dirtyFlags
    }

    companion object {
        private val INCLUDES = ViewDataBinding.IncludedLayouts(4)
        private val SPARSE_INT_ARRAY: SparseIntArray

        init {
            INCLUDES.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(2), intArrayOf(R.layout.default_toolbar))
            SPARSE_INT_ARRAY = SparseIntArray()
            SPARSE_INT_ARRAY.put(ViewIds.container, 3)
        }
    }
}
