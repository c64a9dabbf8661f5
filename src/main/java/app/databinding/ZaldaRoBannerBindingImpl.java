/*
 * Implements a binding with no variables for a layout whose only mapped view is a RecyclerView.
 * Its flags only record whether a pass is pending: invalidateAll sets 0x1 and requests a rebind,
 * and executeBindings clears the flags without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;

public final class ZaldaRoBannerBindingImpl extends RecyclerViewBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts the recent series contents list at slot 1 of the array that mapBindings fills; slot 0
    // is the root layout.
    sViewsWithIds.put(R.id.recent_series_banner_contents, 1);
  }

  public long dirtyFlags = -1L;

  public ZaldaRoBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ZaldaRoBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (RecyclerView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound here, so clearing the flags is all that keeps hasPendingBindings from
      // staying true.
      this.dirtyFlags = 0;
    }
  }
  /**
   * Sets the variable value
   * @param variableId variable id
   * @param variable variable value
   * @return true if the variable is set, false if there is no variable in the binding with the given id
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for every id without storing anything, since no variable field exists here.
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
