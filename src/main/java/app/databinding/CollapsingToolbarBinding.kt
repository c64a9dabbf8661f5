/*
 * Binds a layout of a CoordinatorLayout holding an AppBarLayout, a CollapsingToolbarLayout, an
 * included default_toolbar binding and three FrameLayout containers, and hands them to
 * ContentAppBarBinding. The layout has no variables. Its only own work is a setLiftOnScroll call
 * on the app bar after invalidateAll; execution, pending checks, invalidation and the lifecycle
 * owner are passed on to the toolbar binding.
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
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.lorvarix.comics.R

class CollapsingToolbarBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
): ContentAppBarBinding(
    bindingComponent,
    root,
    bindings[1] as AppBarLayout?,
    bindings[4] as FrameLayout?,
    bindings[6] as FrameLayout?,
    bindings[5] as FrameLayout?,
    bindings[3] as ToolbarBinding?
) {
  /**
   * Starts with every bit set, but the invalidateAll call in init replaces it with 2 before any
   * pass runs.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
  )

  init {
    appBar.setTag(null)
    (bindings[0] as CoordinatorLayout).setTag(null)
    (bindings[2] as CollapsingToolbarLayout).setTag(null)
    setContainedBinding(toolbarBinding)
    setRootTag(root)
    invalidateAll()
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0L
    synchronized(this) {
        // Copies and clears the flags under the lock, so a change that arrives during a pass sets
        // new bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    // Only invalidateAll sets bit 2. Bit 1, set by onFieldChange, does no view work here; it only
    // schedules a pass that runs the toolbar's bindings.
    if ((dirtyFlags and 2L) != 0L) {
        kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, false)
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding)
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L
    }
    toolbarBinding.invalidateAll()
    requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    var handled = false
    if (localFieldId != 0) {
        return false
    }
    `object` as ToolbarBinding?
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
            handled = true
        }
    }
    return handled
  }

  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    toolbarBinding.setLifecycleOwner(lifecycleOwner)
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // The layout declares no variables, so every id is reported as handled and its value is
    // dropped.
    return true
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(7)
    @JvmField
    val sViewsWithIds: SparseIntArray

    init {
        sIncludes.setIncludes(2, arrayOf("default_toolbar"), intArrayOf(3), intArrayOf(R.layout.default_toolbar))
        sViewsWithIds = SparseIntArray()
        sViewsWithIds.put(R.id.banners_container, 4)
        sViewsWithIds.put(R.id.tags_container, 5)
        sViewsWithIds.put(R.id.contents_container, 6)
    }
  }
}
