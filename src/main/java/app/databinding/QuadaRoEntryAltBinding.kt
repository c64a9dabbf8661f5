/*
 * Binds a screen layout that places an included default_toolbar under an app bar, with its other
 * views only located by id. Its own dirty mask drives one setting, fitsSystemWindows on the app
 * bar, while the nested DefaultToolbarBinding keeps its own state; invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to that child so the pair
 * acts as one binding. mapBindings fills eleven slots: the root at 0, the app bar at 1, the
 * toolbar binding at 2 and id-only views from 3 to 10.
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
import app.common.ViewBindingAdapters

class QuadaRoEntryAltBinding private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : AppBarBinding4(component, view,
    bindings[1] as AppBarLayout,
    bindings[2] as DefaultToolbarBinding
    ) {

  @JvmField
  var mDirtyFlags: Long = -1L

  /**
   * Passing sIncludes makes mapBindings create the included layout's binding and store it in slot
   * 2 instead of a plain view.
   */
  constructor(component: DataBindingComponent?, view: View) :
    this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds))

  init {
    // views with ids that this binding does not keep
    bindings[4] as Space
    // These casts serve only as type checks; a mismatched layout throws ClassCastException during
    // construction.
    bindings[7] as AppCompatImageView
    bindings[8] as AppCompatImageView
    bindings[9] as AppCompatImageView
    bindings[6] as AppCompatImageView
    bindings[5] as AppCompatImageView
    bindings[10] as AppCompatImageView
    bindings[3] as AppCompatImageView

    this.appBar.run {
      tag = null
    }

    (bindings[0] as CoordinatorLayout).run {
      tag = null
    }

    // Registers the toolbar binding as contained in this one, making this binding its parent.
    setContainedBinding(toolbarBinding)

    setRootTag(view)

    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Replaces the mask with 0x2, the bit executeBindings tests before setting
      // fitsSystemWindows.
      mDirtyFlags = 0x2L
    }

    // The child is invalidated too, so a full rebind also redraws the toolbar.
    toolbarBinding.invalidateAll()
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    // Pending work in the toolbar counts as pending here, so checking this binding also covers the
    // child.
    if (toolbarBinding.hasPendingBindings()) {
      return true
    }

    return false
  }

  override fun setVariable(variableId: Int, variable : Any?) : Boolean  {
    // Accepts any variable id without storing it; executeBindings reads no variable.
    return true
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // Local field 0, the toolbar binding, is the only tracked field; any other id returns false
    // and marks nothing dirty.
    when (localFieldId) {
      0 -> {
        return onChangeToolbar(`object` as DefaultToolbarBinding?, fieldId)
      }
    }

    return false
  }
  private fun onChangeToolbar(toolbarBinding: DefaultToolbarBinding?, fieldId: Int): Boolean {
    when (fieldId) {

      // any property of the included toolbar
      0 -> {
        synchronized(this) {
          // Setting 0x1 keeps hasPendingBindings true until the next pass clears the mask, and
          // returning true reports the change as handled.
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }

    return false
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }

    if ((dirtyFlags and 0x2L) != 0L) {
      // Only the 0x2 bit from invalidateAll gets here; a toolbar change alone does not reapply
      // this.
      ViewBindingAdapters.setFitsSystemWindows(this.appBar, true)
    }

    // Runs the toolbar's pending bindings in the same pass, whatever this binding's own mask held.
    ViewDataBinding.executeBindingsOn(toolbarBinding)
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)

    // Forwarded so the included binding uses the same lifecycle owner as this one.
    toolbarBinding.lifecycleOwner = lifecycleOwner
  }

  companion object {

    private val sIncludes : ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(
            11)
    @JvmField val sViewsWithIds : SparseIntArray = SparseIntArray()
    init {
        // The view in slot 1 includes default_toolbar, and that layout's binding fills slot 2.
        sIncludes.setIncludes(1,
            arrayOf("default_toolbar"),
            intArrayOf(2),
            intArrayOf(R.layout.default_toolbar))

        sViewsWithIds.put(R.id.free_coin_zone_entry_title, 3)
        sViewsWithIds.put(R.id.center, 4)
        sViewsWithIds.put(R.id.free_coin_zone_entry_frame, 5)
        sViewsWithIds.put(R.id.free_coin_zone_entry_content, 6)
        sViewsWithIds.put(R.id.free_coin_zone_entry_button_1, 7)
        sViewsWithIds.put(R.id.free_coin_zone_entry_button_2, 8)
        sViewsWithIds.put(R.id.free_coin_zone_entry_button_3, 9)
        sViewsWithIds.put(R.id.free_coin_zone_entry_info_button, 10)
    }
  }
}
