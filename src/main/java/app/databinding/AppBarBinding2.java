/*
 * Wraps an app-bar layout whose root CoordinatorLayout fills slot 0 of a four-slot binding array.
 * The app bar, toolbar and content-cards FrameLayout are found by id in slots 1 to 3. The toolbar
 * and FrameLayout go to the parent binding. Nothing is bound from data, so the dirty flag only
 * records whether a rebind was requested since the last pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.comics.R;

public final class AppBarBinding2 extends ToolbarContainerBinding {

  /**
   * Maps view ids to binding-array slots for mapBindings; slot 0 is the root, so the ids start at
   * 1.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.appbar, 1);
    viewIds.put(R.id.lzc_toolbar, 2);
    viewIds.put(R.id.appboy_content_cards_container, 3);
  }

  public AppBarBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private AppBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[3], (Toolbar) bindings[2]);
    AppBarLayout appbar = (AppBarLayout) bindings[1];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // The single bit 0x1 keeps hasPendingBindings true until the next executeBindings clears
        // it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
