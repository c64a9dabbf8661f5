/*
 * Binds a screen made of an app bar that holds an included default_toolbar layout, a progress
 * indicator and a text view. It has no variables of its own. Its only work is keeping the nested
 * toolbar binding in step: invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to the toolbar. Dirty bits are cleared on each executeBindings without reading any
 * view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class TapjoyCallaNorBinding2 extends AppBarProgressBinding2 {

  /**
   * Six slots shared by tagged views, the included layout and the id-mapped views.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray VIEW_ID_MAP;
  static {
    // Declares that the view in slot 1 contains the default_toolbar layout, whose binding is
    // placed in slot 2.
    INCLUDED_LAYOUTS.setIncludes(1, 
        new String[] {"default_toolbar"},
        new int[] {2},
        new int[] {R.layout.default_toolbar});
    // Three views are located by id into slots 3, 4 and 5.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.crl_activity_tapjoy_coin_zone, 3);
    VIEW_ID_MAP.put(R.id.tv_activity_tapjoy_coin_zone, 4);
    VIEW_ID_MAP.put(R.id.tapjoy_coin_zone_progress, 5);
  }

  public TapjoyCallaNorBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills slot 2 with the toolbar's own binding object instead of a plain view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }
  private TapjoyCallaNorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppBarLayout) bindings[1]
        , (CircularProgressIndicator) bindings[5]
        , (ToolbarBinding) bindings[2]
        , (MaterialTextView) bindings[4]
        );
    this.appBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
    // scheduled through this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Also invalidates the toolbar, so a full rebind here refreshes the included layout as well.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this binding too.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Has no variables to store and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets LiveData bindings inside the toolbar observe on the same
    // lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar binding. Its whole-object change (field id 0) sets bit 0x1.
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No own views depend on the flags, so they are simply cleared.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's bindings if it has pending changes.
    executeBindingsOn(toolbar);
  }

  /**
   * All bits start set. The constructor's invalidateAll lowers them to 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
