/*
 * Binds an artists screen: a coordinator holding an app bar with an included default_toolbar, plus
 * a tab layout and a view pager found by id. Construction maps the views once, clears their
 * binding tags, links the toolbar binding as a child and marks everything dirty so the first
 * rebind runs. Each later rebind turns on lift-on-scroll for the app bar only after a full
 * invalidation, and always forwards pending work to the toolbar binding. The layout has no
 * variables of its own.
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
import com.lorvarix.comics.R.id as ViewIds

class ArtistsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AppBarTabBinding(
    bindingComponent,
    root,
    bindings[1] as AppBarLayout,
    bindings[3] as TabLayout,
    bindings[4] as ViewPager2,
    bindings[0] as CoordinatorLayout,
    bindings[2] as ToolbarBinding
) {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_INT_ARRAY)
    )

    /**
     * Bit 2 means a full invalidation and bit 1 means the included toolbar reported a change;
     * starting at -1 sets every bit, so nothing reads as clean before the first executeBindings.
     */
    private var dirtyFlags: Long = -1L

    init {
        this.appBar.tag = null
        this.coordinator.tag = null
        setContainedBinding(this.contentBinding)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reports pending work if this binding has any dirty bit or the toolbar still has work, so a
     * change only inside the toolbar still counts.
     */
    override fun hasPendingBindings() =
        synchronized(this) {
            (dirtyFlags == 0L).not()
        } || this.contentBinding.hasPendingBindings()

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        this.contentBinding.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ) = when (localFieldId) {
        0 -> onChangeContentBinding1(`object` as ToolbarBinding?, fieldId)
        else -> false
    }

    private fun onChangeContentBinding1(
        `object`: ToolbarBinding?,
        fieldId: Int
    ) = when (fieldId) {
        0 -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            true
        }
        else -> false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.contentBinding.lifecycleOwner = lifecycleOwner
    }

    /**
     * The flags are copied and cleared under the lock, so a change that lands during the view
     * updates sets a fresh bit and leads to another pass instead of being lost.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        if (dirtyFlags and 2L != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(this.appBar, true)
        }
        ViewDataBinding.executeBindingsOn(this.contentBinding)
    }

    override fun setVariable(variableId: Int, value: Any?) = true

    companion object {
        private val INCLUDES = ViewDataBinding.IncludedLayouts(5)
        private val SPARSE_INT_ARRAY: SparseIntArray

        /**
         * The app bar in slot 1 holds the default_toolbar include, whose binding lands in slot 2;
         * the tab layout and pager are found by id into slots 3 and 4, and slot 0 is the
         * coordinator root.
         */
        init {
            INCLUDES.setIncludes(
                1, arrayOf<String>("default_toolbar"), intArrayOf(2),
                intArrayOf(R.layout.default_toolbar)
            )
            SPARSE_INT_ARRAY = SparseIntArray()
            SPARSE_INT_ARRAY.put(ViewIds.artists_tab_layout, 3)
            SPARSE_INT_ARRAY.put(ViewIds.artists_view_pager, 4)
        }
    }
}
