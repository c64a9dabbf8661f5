/*
 * Binds a sign-up screen layout made of a coordinator root, an app bar holding an included
 * default_toolbar, and a fragment container. It extends EmptyBinding3 and keeps appBar and
 * toolbarBinding as its own fields, assigned in init from four mapped slots. Only invalidateAll
 * sets the dirty bit, so fitsSystemWindows is turned on for the app bar in the pass that follows
 * it, while every pass also runs the toolbar's bindings.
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
import app.common.ViewBindingAdapters

class SignUpBinding private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : EmptyBinding3(component, view) {

  /**
   * All bits set until invalidateAll in init narrows the mask to 0x1.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  @JvmField
  val appBar: AppBarLayout

  /**
   * Holds the binding mapBindings created for the included layout, which lands in slot 2.
   */
  @JvmField
  val toolbarBinding: DefaultToolbarBinding

  constructor(component: DataBindingComponent?, view: View) :
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds))

  init {
    // Cast only to check that slot 3 holds a FragmentContainerView; the reference is not kept.
    bindings[3] as FragmentContainerView
    (bindings[0] as CoordinatorLayout).run {
      tag = null
    }
    this.appBar = bindings[1] as AppBarLayout

    appBar.run {
      tag = null
    }
    // Has to be assigned before invalidateAll at the end of init, which calls
    // toolbarBinding.invalidateAll.
    this.toolbarBinding = bindings[2] as DefaultToolbarBinding
    setContainedBinding(toolbarBinding)

    setRootTag(view)

    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L
    }
    // Invalidating the toolbar too means a full rebind covers both layouts.
    toolbarBinding.invalidateAll()
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    // A toolbar with pending bindings makes this binding report pending as well.
    if (toolbarBinding.hasPendingBindings()) {
      return true
    }
    return false
  }

  override fun setVariable(variableId: Int, variable : Any?) : Boolean  {
    // Reports any variable id as set without storing it; no variable is read during binding.
    return true
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    toolbarBinding.lifecycleOwner = lifecycleOwner
  }

  /**
   * Returns false for every field, so changes in the toolbar never set bits here; the toolbar
   * still rebinds through executeBindingsOn.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }

    // Applied only in the pass following invalidateAll, the sole place that sets 0x1.
    if ((dirtyFlags and 0x1L) != 0L) {
      ViewBindingAdapters.setFitsSystemWindows(this.appBar, true)
    }
    // Runs the toolbar's pending bindings in the same pass regardless of this binding's mask.
    ViewDataBinding.executeBindingsOn(toolbarBinding)
  }

  companion object {

    /**
     * Sized for the four slots that mapBindings fills.
     */
    private val sIncludes : ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(4)
    @JvmField val sViewsWithIds : SparseIntArray = SparseIntArray()
    init {
        // The app bar in slot 1 includes default_toolbar, whose binding is stored in slot 2.
        sIncludes.setIncludes(1,
            arrayOf("default_toolbar"),
            intArrayOf(2),
            intArrayOf(R.layout.default_toolbar))
        sViewsWithIds.put(R.id.sign_up_container, 3)
    }
  }
}
