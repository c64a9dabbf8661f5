/*
 * Drives the comics list from a FreePreferenceViewModel. executeBindings reads the view model's
 * error, enabled, visible and success LiveData and pushes the results into the included
 * empty-state, loading-indicator and error-retry bindings. Each source owns one bit of dirtyFlags:
 * setters and onFieldChange set it under the object lock, and executeBindings snapshots and clears
 * the bits before recomputing only the outputs whose masks overlap. setLifecycleOwner,
 * invalidateAll and hasPendingBindings are forwarded to the three included bindings so they stay
 * in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.free.comics.FreePreferenceViewModel;

import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Binds a FreePreferenceViewModel to the comics list layout. Slots 1, 2 and 3 of the binding array hold
 * the included empty, loading-indicator and error-retry layouts, and the refresh view and list
 * come from slots 4 and 5.
 */
public final class ComicsListBinding extends RecyclerRefreshBinding2 {

  /**
   * Lists the three included layouts under the root (index 0) and the binding-array slots 1 to 3
   * they fill, out of the six slots mapBindings allocates.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIds;

  public final ComicViewerSettingsBinding loadingIndicator;
  /**
   * Bits are 0x1 error, 0x2 empty binding, 0x4 enabled, 0x8 success, 0x10 error binding, 0x20
   * visible, 0x40 view model and 0x80 full invalidation. 0x100 and 0x200 are set inside
   * executeBindings to record whether the error held no value or a value. Starting at -1 marks
   * everything dirty.
   */
  public long dirtyFlags = -1L;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(0, new String[]{
        "component_empty",
        "component_loading_indicator",
        "component_error_retry"
      },
      new int[]{1, 2, 3},
      new int[]{
        R.layout.component_empty,
        R.layout.component_loading_indicator,
        R.layout.component_error_retry
      });
    viewIds = new SparseIntArray();
    viewIds.put(R.id.refresh, 4);
    viewIds.put(R.id.comics, 5);
  }

  public ComicsListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
  }

  private ComicsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (TextPairBinding) bindings[1],
        (ToggleButtonBinding) bindings[3], bindingComponent);
    setContainedBinding(emptyState);
    setContainedBinding(errorState);
    ((ConstraintLayout) bindings[0]).setTag(null);
    loadingIndicator = (ComicViewerSettingsBinding) bindings[2];
    setContainedBinding(loadingIndicator);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setRefreshViewModel(FreePreferenceViewModel refreshViewModel) {
    this.viewModel = refreshViewModel;
    synchronized (this) {
      // 0x40 lies in every output mask, so a new view model re-reads error, enabled and visible,
      // and also success when the error holds no value.
      dirtyFlags |= 0x40L;
    }
    // 74 is the same variable id that setVariable routes here.
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so a change that arrives while the views are
      // being updated sets fresh bits for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FreePreferenceViewModel refreshViewModel = this.viewModel;
    LiveData<CoroutineState.Error> error = null;
    CoroutineState.Error errorGetValue = null;
    boolean hasError = false;
    LiveData<Boolean> enabled = null;
    Boolean enabledGetValue = null;
    LiveData<Boolean> visible = null;
    Boolean visibleGetValue = null;
    LiveData<CoroutineState.Error> success = null;
    CoroutineState.Error successGetValue = null;
    boolean hasSuccessError = false;
    boolean showError = false;

    // 0xed is the union of the three masks below, so the reads are skipped entirely when only the
    // included bindings (0x2, 0x10) changed.
    if ((dirtyFlags & 0xedL) != 0L) {
      if ((dirtyFlags & 0xc9L) != 0L) {
        if (refreshViewModel != null) {
          error = refreshViewModel.getError();
        }
        // Registration id 0 is the id onFieldChange uses to route later changes of this LiveData
        // back to bit 0x1.
        updateLiveDataRegistration(0, error);
        if (error != null) {
          errorGetValue = error.getValue();
        }
        hasError = errorGetValue != null;
        // This branch bit decides below whether success must be read: 0x100 (no error value)
        // triggers the success lookup, and 0x200 skips it.
        if (hasError) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0xc4L) != 0L) {
        if (refreshViewModel != null) {
          enabled = refreshViewModel.getEnabled();
        }
        updateLiveDataRegistration(2, enabled);
        if (enabled != null) {
          enabledGetValue = enabled.getValue();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0L) {
        if (refreshViewModel != null) {
          visible = refreshViewModel.getVisible();
        }
        updateLiveDataRegistration(5, visible);
        if (visible != null) {
          visibleGetValue = visible.getValue();
        }
      }
    }
    // only read when the error LiveData holds no value
    if ((dirtyFlags & 0x100L) != 0L) {
      if (refreshViewModel != null) {
        success = refreshViewModel.getSuccess();
      }
      updateLiveDataRegistration(3, success);
      if (success != null) {
        successGetValue = success.getValue();
      }
      hasSuccessError = successGetValue != null;
    }
    if ((dirtyFlags & 0xc9L) != 0L) {
      // Example: if error is unset and success holds a value, then hasError is false, 0x100 is
      // set, hasSuccessError is true and the error view is enabled. If error is set, success is
      // never read and showError is true directly.
      showError = hasError ? true : hasSuccessError;
    }

    if ((dirtyFlags & 0xc4L) != 0L) {
      this.emptyState.setVisible(enabledGetValue);
    }
    // Only invalidateAll sets bit 0x80, so these fixed empty-state values are applied on the first
    // pass and after each full invalidation, not on ordinary LiveData changes.
    if ((dirtyFlags & 0x80L) != 0L) {
      this.emptyState.setSelected(Boolean.FALSE);
      this.emptyState.setSubtitle(getRoot().getResources().getString(R.string.common_empty_preparing));
      this.emptyState.setEnabled(Boolean.TRUE);
    }
    if ((dirtyFlags & 0xc9L) != 0L) {
      this.errorState.setEnabled(showError);
    }
    if ((dirtyFlags & 0xe0L) != 0L) {
      this.loadingIndicator.setShowTitle(visibleGetValue);
    }
    executeBindingsOn(emptyState);
    executeBindingsOn(loadingIndicator);
    executeBindingsOn(errorState);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyState.setLifecycleOwner(lifecycleOwner);
    loadingIndicator.setLifecycleOwner(lifecycleOwner);
    errorState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (74 == variableId) {
      setRefreshViewModel((FreePreferenceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included binding counts as pending for this one.
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    if (loadingIndicator.hasPendingBindings()) {
      return true;
    }
    if (errorState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Assigning 0x80 replaces any bits already set. 0x80 falls in every output mask, and the
        // error read it triggers sets 0x100 or 0x200, so every block runs.
        dirtyFlags = 0x80L;
    }
    emptyState.invalidateAll();
    loadingIndicator.invalidateAll();
    errorState.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the registration ids used in executeBindings (0, 2, 3, 5), plus 1 and 4
    // for the empty and error included bindings; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeRefreshViewModelError((LiveData<CoroutineState.Error>) object, fieldId);
      case 1 :
        return onChangeEmptyBinding((TextPairBinding) object, fieldId);
      case 2 :
        return onChangeRefreshViewModelEnabled((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeRefreshViewModelSuccess((LiveData<CoroutineState.Error>) object, fieldId);
      case 4 :
        return onChangeErrorBinding((ToggleButtonBinding) object, fieldId);
      case 5 :
        return onChangeRefreshViewModelVisible((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRefreshViewModelError(LiveData<CoroutineState.Error> RefreshViewModelError, int fieldId) {
    // Only fieldId 0 marks the source dirty; any other field id is ignored and reported as
    // unhandled, and the handlers below behave the same way.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyBinding(TextPairBinding EmptyBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRefreshViewModelSuccess(LiveData<CoroutineState.Error> RefreshViewModelSuccess, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRefreshViewModelEnabled(LiveData<Boolean> RefreshViewModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorBinding(ToggleButtonBinding ErrorBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRefreshViewModelVisible(LiveData<Boolean> RefreshViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
}
