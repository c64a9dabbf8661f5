/*
 * Binds a toolbar screen layout whose only dynamic work is switching off fitsSystemWindows on its
 * app bar. The constructor maps eight view slots, passes five of them to MainToolbarBinding2,
 * keeps the app bar itself and invalidates, so the first binding pass applies that setting. Only
 * invalidateAll sets the dirty bit, so passes that follow other requests do nothing.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.lorvarix.comics.R
import app.common.ViewBindingAdapters

class ContentsToolbarBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : MainToolbarBinding2(
    component, view,
    bindings[7] as FrameLayout,
    bindings[0] as CoordinatorLayout,
    bindings[6] as FrameLayout,
    bindings[5] as FrameLayout,
    bindings[4] as MaterialToolbar,
    ) {

  /**
   * All bits set until invalidateAll in init narrows the mask to 0x1.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  @JvmField
  val appBar: AppBarLayout

  constructor(component: DataBindingComponent?, view: View) :
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds))

  init {
    coordinatorLayout.run {
      tag = null
    }

    // appBar is a val with no initializer, so it has to be assigned here, before the tag reset
    // below reads it.
    this.appBar = bindings[1] as AppBarLayout

    this.appBar.run {
      tag = null
    }

    (bindings[2] as LinearLayout).run {
      tag = null
    }

    // Slot 3 is only cast, not kept; a view of the wrong type still fails here with
    // ClassCastException.
    bindings[3] as View?

    setRootTag(view)

    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L
    }

    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }

    return false
  }

  override fun setVariable(variableId: Int, variable : Any?) : Boolean  {
    // Reports every variable id as set without storing anything; executeBindings reads no
    // variable.
    return true
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }

    if ((dirtyFlags and 0x1L) != 0L) {
      // Reached only on passes following invalidateAll, the sole place that sets 0x1.
      ViewBindingAdapters.setFitsSystemWindows(this.appBar, false)
    }
  }

  companion object {

    @JvmField val sViewsWithIds : SparseIntArray = SparseIntArray()
    init {
        // Id-only views fill slots 4 to 7, which the private constructor hands to the superclass.
        sViewsWithIds.put(R.id.toolbar, 4)
        sViewsWithIds.put(R.id.notice_container, 5)
        sViewsWithIds.put(R.id.header_container, 6)
        sViewsWithIds.put(R.id.contents_container, 7)
    }
  }
}
