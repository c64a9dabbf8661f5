/*
 * Binds a tabbed screen whose app bar includes a default toolbar layout, held as a child binding.
 * It has no variables of its own. Its only direct work is a one-time setup guarded by bit 0x2, and
 * every pass also runs the toolbar child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach down to the child, so the child is refreshed and observed together
 * with this binding.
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
import com.google.android.material.tabs.TabLayout
import com.lorvarix.comics.R
import com.lorvarix.comics.R.id as ViewIds

class SearchResultBinding4 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mappedBindings: Array<Any?>,
) : TabsAppBarBinding(
    bindingComponent,
    root,
    mappedBindings[1] as AppBarLayout,
    mappedBindings[0] as CoordinatorLayout,
    mappedBindings[4] as FragmentContainerView,
    mappedBindings[3] as TabLayout,
    mappedBindings[2] as DefaultToolbarBinding,
) {
    /**
     * Bit 0x1 marks a change reported for the toolbar child and 0x2 a full invalidate; init
     * replaces the starting all-ones value with 0x2.
     */
    var dirtyFlags: Long = -0x1L

    init {
        appBar.tag = null
        coordinator.tag = null
        // Makes this binding the toolbar's container, so a rebind the toolbar requests goes
        // through this binding.
        setContainedBinding(toolbarBinding)
        setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, SPARSE_INCLUDES, SPARSE_VIEWS_WITH_IDS),
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // The child is asked too, so pending toolbar work also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        // The child is invalidated before this binding's rebind is requested, so the
        // executeBindingsOn call in the next pass finds it dirty.
        toolbarBinding.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeChildBinding(`object` as DefaultToolbarBinding?, fieldId)
            }
        }
        return false
    }

    private fun onChangeChildBinding(toolbarBinding: DefaultToolbarBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Accepts any id and stores nothing, since no variable is read in this binding.
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The child gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner)
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // A toolbar change (0x1) alone skips this block and only runs the child's bindings below.
        if (dirtyFlags and 0x2L != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, true)
        }
        // Runs on every pass, whatever the bits.
        ViewDataBinding.executeBindingsOn(toolbarBinding)
    }

    companion object {
        private val SPARSE_INCLUDES: ViewDataBinding.IncludedLayouts
        @JvmField
        val SPARSE_VIEWS_WITH_IDS: SparseIntArray

        init {
            // Five slots. Slot 1, the app bar, includes default_toolbar, whose binding lands in
            // slot 2.
            SPARSE_INCLUDES = ViewDataBinding.IncludedLayouts(5)
            SPARSE_INCLUDES.setIncludes(1,
                arrayOf("default_toolbar"),
                intArrayOf(2),
                intArrayOf(R.layout.default_toolbar))
            SPARSE_VIEWS_WITH_IDS = SparseIntArray()
            // The tab layout and the fragment container are found by id at slots 3 and 4.
            SPARSE_VIEWS_WITH_IDS.put(ViewIds.search_result_tab_layout, 3)
            SPARSE_VIEWS_WITH_IDS.put(ViewIds.nav_graph_search_result, 4)
        }
    }
}
