/*
 * Binds an update-checker screen made of a coordinator root, an app bar, an included toolbar and
 * two other included layouts. The parent's own binding work is a single call that turns on
 * lift-on-scroll for the app bar, done only after invalidateAll. Every rebind, invalidation,
 * pending check and lifecycle owner is passed down to the three child bindings. A change in either
 * included binding sets a dirty bit here, so that this binding is rebound along with it.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.comics.R.id as ViewIds

/**
 * Indices 3 and 4 hold the child bindings created from sIncludes. Indices 5 to 11 come from the id
 * map in sViewsWithIds.
 */
class UpdateCheckerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemBaseBinding(
    bindingComponent,
    root,
    bindings[10] as MaterialTextView,
    bindings[3] as ErrorRetryBinding,
    bindings[9] as View,
    bindings[5] as ConstraintLayout,
    bindings[4] as ComicViewerSettingsBinding,
    bindings[11] as MaterialButton,
) {
    /**
     * Bit 0x1 means the first included binding changed, 0x2 the second, and 0x4 invalidate-all.
     * The starting value -1 is replaced by 0x4 in init.
     */
    @JvmField
    var dirtyFlags: Long = -1
    @JvmField
    val defaultToolbar: DefaultToolbarBinding
    @JvmField
    val appBar: AppBarLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    init {
        (bindings[0] as CoordinatorLayout).tag = null
        // The app bar is tagged in the layout, so its tag is cleared once mapBindings has found
        // it.
        appBar = (bindings[1] as AppBarLayout).apply { tag = null }

        defaultToolbar = bindings[2] as DefaultToolbarBinding
        // Each child binding is registered as contained, so that its changes come back through
        // onFieldChange.
        setContainedBinding(defaultToolbar)
        setContainedBinding(includedBinding)
        setContainedBinding(includedBinding2)
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        // Only a full invalidation reapplies lift-on-scroll. A change in either child binding
        // leaves the app bar alone.
        if ((dirtyFlags and 0x4L) != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(this.appBar, true)
        }
        // The child bindings run every pass, whatever bits were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(defaultToolbar)
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBinding)
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBinding2)    }

    /**
     * The screen counts as pending if this binding or any child binding has unbound changes.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (defaultToolbar.hasPendingBindings()) {
            return true
        }
        if (includedBinding.hasPendingBindings()) {
            return true
        }
        if (includedBinding2.hasPendingBindings()) {
            return true
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        // Children are invalidated before requestRebind, so the single rebind pass refreshes them
        // as well.
        defaultToolbar.invalidateAll()
        includedBinding.invalidateAll()
        includedBinding2.invalidateAll()

        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, caller: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeIncludedBinding(caller, fieldId)
            }
            1 -> {
                return onChangeIncludedBinding2(caller, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 on the first included binding sets 0x1. The true return makes the framework
     * schedule a rebind.
     */
    private fun onChangeIncludedBinding(caller: Any?, fieldId: Int): Boolean {
        return when {
            fieldId == 0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                    true
                }
            }
            else -> false
        }
    }

    /**
     * This mirrors onChangeIncludedBinding for the second included binding, using bit 0x2.
     */
    private fun onChangeIncludedBinding2(caller: Any?, fieldId: Int): Boolean {
        return when {
            fieldId == 0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                    true
                }
            }
            else -> false
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The owner is passed to the children so their LiveData observation follows the same
        // lifecycle as this binding.
        this.defaultToolbar.setLifecycleOwner(lifecycleOwner)
        includedBinding.setLifecycleOwner(lifecycleOwner);
        includedBinding2.setLifecycleOwner(lifecycleOwner);

    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Every variable id is accepted without being stored
        return true
    }

    companion object {
        /**
         * This has twelve slots. The root (slot 0) includes the error-retry layout at index 3 and
         * the loading-indicator layout at index 4. The app bar (slot 1) includes the toolbar
         * layout at index 2.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(12).apply {
            setIncludes(
                0,
                arrayOf("component_error_retry", "component_loading_indicator"),
                intArrayOf(3, 4),
                intArrayOf(R.layout.component_error_retry, R.layout.component_loading_indicator)
            )
            setIncludes(1, arrayOf("default_toolbar"), intArrayOf(2), intArrayOf(R.layout.default_toolbar))
        }

        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(ViewIds.update_checker_layout, 5)
            put(ViewIds.update_checker_title, 6)
            put(ViewIds.update_checker_subtitle, 7)
            put(ViewIds.update_checker_header, 8)
            put(ViewIds.update_checker_header_divider, 9)
            put(ViewIds.update_checker_description, 10)
            put(ViewIds.update_checker_update_button, 11)
        }
    }
}
