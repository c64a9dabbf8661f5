/*
 * Binds an entry screen with an app bar holding an included default_toolbar, four image buttons
 * passed to the superclass, and title, frame, content and spacer views found by id. It has no
 * variables: construction maps the views, links the toolbar as a child and marks everything dirty.
 * Each rebind turns on lift-on-scroll after a full invalidation and always forwards to the toolbar
 * binding, which reports its own changes back through onFieldChange.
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
import com.lorvarix.comics.R.id as ViewIds

class QuadaRoEntryBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ToolbarBackBinding(
    bindingComponent,
    root,
    bindings[1] as AppBarLayout,
    bindings[7] as AppCompatImageView,
    bindings[8] as AppCompatImageView,
    bindings[9] as AppCompatImageView,
    bindings[10] as AppCompatImageView,
    bindings[2] as ToolbarBinding
) {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, SPARSE_INT_ARRAY)
    )

    /**
     * Bit 1 marks a change reported by the toolbar and bit 2 a full invalidation; -1 keeps
     * everything dirty until the first pass.
     */
    private var dirtyFlags: Long = -1L

    /**
     * A view of the wrong type in any of these slots throws ClassCastException here, while a
     * missing view passes because the casts are nullable.
     */
    init {
        // The remaining mapped views are not kept; they are only type-checked
        bindings[4] as Space?
        bindings[6] as AppCompatImageView?
        bindings[5] as AppCompatImageView?
        bindings[3] as AppCompatImageView?
        appBar.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        setContainedBinding(toolbar)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() =
        synchronized(this) {
            (dirtyFlags == 0L).not()
        } || toolbar.hasPendingBindings()

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        toolbar.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ) = when (localFieldId) {
        0 -> onChangeToolbar1(`object` as ToolbarBinding?, fieldId)
        else -> false
    }

    /**
     * A toolbar change with field id 0 marks bit 1 and returns true, so a rebind is requested;
     * other field ids are declined. executeBindings does not test bit 1 but runs the toolbar's
     * bindings on every pass.
     */
    private fun onChangeToolbar1(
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
        toolbar.lifecycleOwner = lifecycleOwner
    }

    /**
     * Flags are read and cleared under the lock, so a change arriving during the view updates sets
     * a new bit for another pass.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        if (dirtyFlags and 2L != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, true)
        }
        ViewDataBinding.executeBindingsOn(toolbar)
    }

    /**
     * Reports every variable id as handled without storing any value.
     */
    override fun setVariable(variableId: Int, value: Any?) = true

    companion object {
        private val INCLUDES = ViewDataBinding.IncludedLayouts(11)
        private val SPARSE_INT_ARRAY: SparseIntArray

        /**
         * The toolbar include is in slot 1 with its binding in slot 2; slots 3 to 6 hold the
         * title, spacer, frame and content, and slots 7 to 10 the three buttons and info button
         * given to the superclass.
         */
        init {
            INCLUDES.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(2), intArrayOf(R.layout.default_toolbar))
            SPARSE_INT_ARRAY = SparseIntArray()
            SPARSE_INT_ARRAY.put(ViewIds.free_coin_zone_entry_title, 3)
            SPARSE_INT_ARRAY.put(ViewIds.center, 4)
            SPARSE_INT_ARRAY.put(ViewIds.free_coin_zone_entry_frame, 5)
            SPARSE_INT_ARRAY.put(ViewIds.free_coin_zone_entry_content, 6)
            SPARSE_INT_ARRAY.put(ViewIds.free_coin_zone_entry_button_1, 7)
            SPARSE_INT_ARRAY.put(ViewIds.free_coin_zone_entry_button_2, 8)
            SPARSE_INT_ARRAY.put(ViewIds.free_coin_zone_entry_button_3, 9)
            SPARSE_INT_ARRAY.put(ViewIds.free_coin_zone_entry_info_button, 10)
        }
    }
}
