/*
 * Binds a comic viewer screen that holds a fragment container and a wide navigation control, with
 * a loading indicator and a default toolbar as included layouts. It has no variables of its own.
 * Its only view write is turning on lift-on-scroll for the app bar when invalidateAll has set bit
 * 0x2, and each executeBindings pass then runs the toolbar and loading-indicator bindings.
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
import com.lorvarix.comics.view.comic.viewer.ComicViewerBottomNavigationView

class ComicViewerBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>, ) : ComicViewerBottomBinding(component, view, os[1] as AppBarLayout,
os[3] as ComicViewerSettingsBinding,
os[0] as CoordinatorLayout,
os[4] as FrameLayout,
os[5] as ComicViewerBottomNavigationView) {
/**
 * Bit 0x1 comes from a whole change on local field 0 and bit 0x2 from invalidateAll; reads and
 * writes happen under synchronized(this).
 */
var dirtyFlags: Long = -1L
val toolbarBinding: ToolbarBinding

constructor(component: DataBindingComponent?, view: View) :
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds))

init {
    appBar.tag = null
    setContainedBinding(includedBinding)
    coordinatorLayout.tag = null
    toolbarBinding = os[2] as ToolbarBinding
    setContainedBinding(toolbarBinding)
    setRootTag(view)
    // Must follow the toolbarBinding assignment because invalidateAll invalidates that binding
    // too.
    invalidateAll()
}

companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(6)
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    /**
     * The loading indicator is included under the root (index 0) into slot 3, and the toolbar
     * under the app bar (index 1) into slot 2; the two ids fill slots 4 and 5.
     */
    init {
        sIncludes.setIncludes(0,
arrayOf("component_loading_indicator"),
intArrayOf(3),
intArrayOf(R.layout.component_loading_indicator)
        )
        sIncludes.setIncludes(1,
arrayOf("default_toolbar"),
intArrayOf(2),
intArrayOf(R.layout.default_toolbar)
        )
        sViewsWithIds.put(R.id.fl_fragment_container, 4)
        sViewsWithIds.put(R.id.wide_navigation_control, 5)
    }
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
    if (includedBinding.hasPendingBindings()) {
        return true
    }
    return false
}

override fun invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L
    }
    toolbarBinding.invalidateAll()
    includedBinding.invalidateAll()
    requestRebind()
}

public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int,
): Boolean {
    var changed = false
    if (localFieldId != 0) {
        return false
    }
    // A field id of 0 means the whole included binding changed.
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
    toolbarBinding.lifecycleOwner = lifecycleOwner
    includedBinding.lifecycleOwner = lifecycleOwner
}

override fun setVariable(
    variableId: Int,
    variable: Any?,
): Boolean {
    // Reports every id as handled without storing the value.
    return true
}

public override fun executeBindings() {
    val dirtyFlagsTemp = synchronized(this) {
        val flags = dirtyFlags
        dirtyFlags = 0L
        flags
    }
    if ((dirtyFlagsTemp and 0x2L) != 0L) {
        kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, true)
    }
    // The children run after this binding's own write, so their pending changes apply in the same
    // pass.
    ViewDataBinding.executeBindingsOn(toolbarBinding)
    ViewDataBinding.executeBindingsOn(includedBinding)
}
}
