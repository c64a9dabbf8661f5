/*
 * Binds a dialog layout with a positive and a negative button and an included loading indicator.
 * Callers set two click listeners and a presenter; each setter stores the value, marks its dirty
 * bit and requests a rebind, and executeBindings then applies only the parts whose bits are set.
 * The presenter's networkState LiveData is observed in slot 0, so a change to it reruns the
 * binding and sets the indicator's showTitle to whether the state equals LOADING.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.R;

import app.pushsettings.PushAgreementViewModel;

public final class PushAgreementDialogBinding extends DialogButtonsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 the root layout, 1 and 2 the buttons, 3 the included loading indicator, and 4
    // to 6 the id-only views listed below, which get no bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
            new String[] {"component_loading_indicator"},
            new int[] {3},
            new int[] {R.layout.component_loading_indicator});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.push_agreement_dialog_title, 4);
    sViewsWithIds.put(R.id.push_agreement_dialog_description, 5);
    sViewsWithIds.put(R.id.push_agreement_dialog_image, 6);
  }

  public final ComicViewerSettingsBinding loadingIndicator;

  /**
   * Bit map: 0x1 networkState value, 0x2 negative listener, 0x4 positive listener, 0x8 presenter,
   * 0x10 full invalidation; starts with all bits set until the constructor's invalidateAll
   * replaces it with 0x10.
   */
  public long mDirtyFlags = -1L;

  public PushAgreementDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PushAgreementDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.loadingIndicator = (ComicViewerSettingsBinding) bindings[3];
    this.setContainedBinding(this.loadingIndicator);
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16l;
    }
    loadingIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loadingIndicator.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 9 :
        setNegativeClickListener((View.OnClickListener) variable);
        return true;
      case 2 :
        setPositiveClickListener((View.OnClickListener) variable);
        return true;
      case 91 :
        setPresenter((PushAgreementViewModel) variable);
        return true;
      default:
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresenterNetworkState((androidx.lifecycle.LiveData<app.zaldaro.collect.LoadState>) object, fieldId);
      default:
    }
    return false;
  }

  private boolean onChangePresenterNetworkState(
      androidx.lifecycle.LiveData<app.zaldaro.collect.LoadState> PresenterNetworkState,
      int fieldId) {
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
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setNegativeClickListener(@Nullable android.view.View.OnClickListener NegativeClickListener) {
    this.mNegativeClickListener = NegativeClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final void setPositiveClickListener(@Nullable android.view.View.OnClickListener PositiveClickListener) {
    this.mPositiveClickListener = PositiveClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4l;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void setPresenter(@Nullable PushAgreementViewModel Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x8l;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared under the lock, so a setter called while bindings run marks a
    // fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener negativeClickListener = this.mNegativeClickListener;
    android.view.View.OnClickListener positiveClickListener = this.mPositiveClickListener;
    app.error.BaseViewModel presenter = this.mPresenter;
    boolean presenterNetworkStateEqualsLoading = false;
    androidx.lifecycle.LiveData<app.zaldaro.collect.LoadState> presenterNetworkState = null;
    app.zaldaro.collect.LoadState presenterNetworkStateGetValue = null;

    // Reruns when the state value, the presenter or everything changed; a null presenter
    // unregisters slot 0 and leaves the value null, so the comparison below gives false.
    if ((dirtyFlags & 0x19l) != 0) {



      if (presenter != null) {
        // read presenter.networkState
        presenterNetworkState = presenter.networkState;
      }
      updateLiveDataRegistration(0, presenterNetworkState);


      if (presenterNetworkState != null) {
        // read presenter.networkState.getValue()
        presenterNetworkStateGetValue = presenterNetworkState.getValue();
      }


      // read presenter.networkState.getValue() == LOADING
      presenterNetworkStateEqualsLoading = (presenterNetworkStateGetValue) == (app.zaldaro.collect.LoadState.LOADING);
    }
    if ((dirtyFlags & 0x19l) != 0) {

      this.loadingIndicator.setShowTitle(presenterNetworkStateEqualsLoading);
    }
    // 0x14 and 0x12 test each listener bit together with full invalidation, so a null listener is
    // applied as well and clears the button's listener.
    if ((dirtyFlags & 0x14l) != 0) {

      this.positiveButton.setOnClickListener(positiveClickListener);
    }
    if ((dirtyFlags & 0x12l) != 0) {

      this.negativeButton.setOnClickListener(negativeClickListener);
    }
    // Runs the included indicator's pending bindings after its showTitle value has been set.
    ViewDataBinding.executeBindingsOn(loadingIndicator);
  }
}
