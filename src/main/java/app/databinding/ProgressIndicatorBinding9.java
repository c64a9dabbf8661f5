/*
 * Drives a loading row from a LoadingViewHolder. While its error is null, the progress indicator
 * is visible and the overlay and icon are hidden. Once an error is set, the overlay and icon
 * appear and the indicator hides. setViewModel records the holder and sets dirty bit 0x1.
 * invalidateAll sets 0x2. executeBindings takes those bits under the lock and rewrites all three
 * visibilities whenever either bit is present.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.books.LoadingViewHolder;

public final class ProgressIndicatorBinding9 extends ProgressBinding8  {

  public final AppCompatImageView icon;

  public ProgressIndicatorBinding9(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the ConstraintLayout root, 1 the progress indicator, 2 the icon, and 3 a
    // view handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ProgressIndicatorBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (View) bindings[3]
        , (CircularProgressIndicator) bindings[1], bindingComponent);
    // Clears the binding tags once the views are held. setRootTag then lets the root view be
    // mapped back to this binding.
    this.progressIndicator.setTag(null);
    this.overlay.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.icon = (AppCompatImageView) bindings[2];
    this.icon.setTag(null);
    setRootTag(root);
    // Queues the first bind, so a fresh row shows the spinner before any holder is assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit checked by the 0x3 mask in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 32 is routed to setViewModel here. Any other id reports false.
    if (32 == variableId) {
      setViewModel((LoadingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(LoadingViewHolder ViewModel) {
    // The holder is stored before the lock is taken. Only the dirty bit is guarded, and the views
    // update when the requested rebind runs.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always reports no change.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the bits under one lock means a setViewModel during the bind is not
      // lost; it waits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    LoadingViewHolder viewModel = this.viewModel;
    // viewModel.error == null
    boolean viewModelErrorJavaLangObjectNull = false;
    // viewModel.error == null ? View.VISIBLE : View.INVISIBLE
    int viewModelErrorJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
    // viewModel.error == null ? View.INVISIBLE : View.VISIBLE
    int viewModelErrorJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null holder is treated like one with no error. Example: holder.error set gives overlay
      // and icon VISIBLE and indicator INVISIBLE; with no error the reverse holds.
      viewModelErrorJavaLangObjectNull = (viewModel != null ? viewModel.error : null) == null;
      if (viewModelErrorJavaLangObjectNull) {
        dirtyFlags |= 0x8L;
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x4L;
        dirtyFlags |= 0x10L;
      }
      if (viewModelErrorJavaLangObjectNull) {
        viewModelErrorJavaLangObjectNullViewINVISIBLEViewVISIBLE = View.INVISIBLE;
      }
      else {
        viewModelErrorJavaLangObjectNullViewINVISIBLEViewVISIBLE = View.VISIBLE;
      }
      if (viewModelErrorJavaLangObjectNull) {
        viewModelErrorJavaLangObjectNullViewVISIBLEViewINVISIBLE = View.VISIBLE;
      }
      else {
        viewModelErrorJavaLangObjectNullViewVISIBLEViewINVISIBLE = View.INVISIBLE;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.progressIndicator.setVisibility(viewModelErrorJavaLangObjectNullViewVISIBLEViewINVISIBLE);
      this.overlay.setVisibility(viewModelErrorJavaLangObjectNullViewINVISIBLEViewVISIBLE);
      this.icon.setVisibility(viewModelErrorJavaLangObjectNullViewINVISIBLEViewVISIBLE);
    }
  }

  /**
   * All bits start set. The constructor's invalidateAll replaces them with 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
      flag 2 (0x4L): viewModel.error == null ? View.INVISIBLE : View.VISIBLE
      flag 3 (0x8L): viewModel.error == null ? View.INVISIBLE : View.VISIBLE
      flag 4 (0x10L): viewModel.error == null ? View.VISIBLE : View.INVISIBLE
      flag 5 (0x20L): viewModel.error == null ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
