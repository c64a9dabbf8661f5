/*
 * Binds a coordinator-layout screen and three included child bindings to a HomeViewModel2, turning
 * its content, empty and refresh LiveData into an error flag, a scroll view visibility and a
 * loading flag. The constructor maps the inflated tree into an eight-slot array, links the
 * included bindings as children and marks everything dirty. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the affected LiveData, and pushes the values to views and
 * children. The child bindings are invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.comics.R;

public final class HomeFragmentBinding extends DetailBinding {

  /**
   * Records which layouts are included and where. Slot 0, the root, holds the two includes bound
   * into slots 4 and 5, and slot 1 holds the toolbar include bound into slot 3. The size 8 matches
   * the binding array length passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views found by id rather than by binding tag, each with its slot in the binding array. The two
   * containers land in slots 6 and 7 and are only handed to the superclass constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"explore_detail_item_loading", "component_error_retry"},
        new int[] {4, 5},
        new int[] {R.layout.explore_detail_item_loading,
            R.layout.component_error_retry});
    sIncludes.setIncludes(1, 
        new String[] {"main_toolbar"},
        new int[] {3},
        new int[] {R.layout.main_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_container, 6);
    sViewsWithIds.put(R.id.home_bottom_banner_container, 7);
  }
  /**
   * Binding of the included loading layout from slot 4. It receives the refresh value in
   * executeBindings, and it is invalidated, executed and given the lifecycle owner along with the
   * other children.
   */
  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills an eight-element array: slots 0 to 5 come from
    // binding tags and includes, and slots 6 and 7 come from sViewsWithIds. The private
    // constructor then casts each slot to its view or binding type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the app bar, the error-retry binding, the two id-found containers,
    // the scroll view and the toolbar binding, in its constructor's parameter order.
    super(bindingComponent, root
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (app.databinding.ErrorRetryBinding) bindings[5]
      , (android.widget.FrameLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (app.databinding.AppBarToolbar) bindings[3]
      );
    // Views located through binding tags get their tag reset to null, which leaves the tag free
    // for other use.
    this.appBar.setTag(null);
    setContainedBinding(this.header);
    this.scrollView.setTag(null);
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    // loadingIndicator must be assigned before invalidateAll runs below, because invalidateAll
    // dereferences it along with footer and header.
    this.loadingIndicator = (app.databinding.LoadingIndicatorBinding) bindings[4];
    setContainedBinding(this.loadingIndicator);
    setContainedBinding(this.footer);
    // Stores this binding on the root view so it can be fetched back from that view later.
    setRootTag(root);
    // Leaves only the invalidateAll bit 0x40 set. Every mask in executeBindings includes that bit,
    // so the first pass reads all three LiveData values.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Plain assignment is enough because 0x40 already selects every branch. Each child is then
    // invalidated too, so a full refresh reaches the included layouts.
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    footer.invalidateAll();
    loadingIndicator.invalidateAll();
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending means this binding has any dirty bit or one of the three children reports pending
    // work. The lock covers only the read of the shared flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    if (loadingIndicator.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 74 is accepted, and its value must be a HomeViewModel2 or null or the cast
    // throws ClassCastException. Any other id returns false with no state changed.
    if (74 == variableId) {
      setDetailState((app.home2.HomeViewModel2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setDetailState(@Nullable app.home2.HomeViewModel2 DetailState) {
    // Bit 0x20 is in all three masks of executeBindings, so a new model, even null, makes the next
    // pass re-read and re-register every LiveData it exposes. notifyPropertyChanged informs
    // listeners on this binding itself.
    this.detailState = DetailState;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to each child. LiveData registered through updateLiveDataRegistration
    // is only observed while an owner is set.
    super.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
    loadingIndicator.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case casts the notifier to the type registered in that slot and forwards it to a
    // handler that sets one dirty bit. Unknown slot ids return false and schedule nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeDetailStateContentState((androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error>) object, fieldId);
      case 1 :
        return onChangeToolbar((app.databinding.AppBarToolbar) object, fieldId);
      case 2 :
        return onChangeDetailStateEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeHeader((app.databinding.ErrorRetryBinding) object, fieldId);
      case 4 :
        return onChangeDetailStateRefreshState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetailStateContentState(androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error> DetailStateContentState, int fieldId) {
    // Only fieldId 0 sets the bit and returns true, which lets the base class schedule a rebind.
    // Any other field id is ignored. The handlers below follow the same rule for their own bits.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(app.databinding.AppBarToolbar Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailStateEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> DetailStateEmptyState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(app.databinding.ErrorRetryBinding Header, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailStateRefreshState(androidx.lifecycle.LiveData<java.lang.Boolean> DetailStateRefreshState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A change that arrives during this pass sets
    // fresh bits and triggers a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean detailStateRefreshStateGetValue = null;
    int ScrollViewVISIBLEDetailStateEmptyStateGetValueVsINVISIBLE = 0;
    app.home2.HomeViewModel2 detailState = this.detailState;
    java.lang.Boolean detailStateEmptyStateGetValue = null;
    androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error> detailStateContentState = null;
    boolean booleanDetailStateContentStateJavaLangObjectNull = false;
    com.lorvarix.library.core.coroutines.CoroutineState.Error detailStateContentStateGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> detailStateEmptyState = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> detailStateRefreshState = null;

    // 0x75 gathers every bit that feeds a computed value: content, empty and refresh state, the
    // model, and invalidateAll. LiveData is fetched only when one of these is set.
    if ((dirtyFlags & 0x75L) != 0) {

      // The error flag is true exactly when the content LiveData holds a non-null value. For
      // example, a model whose contentState holds an Error leads to header.setIsError(true), while
      // a missing model or value gives false.
      if ((dirtyFlags & 0x61L) != 0) {
        if (detailState != null) {
          // read detailState.contentState
          detailStateContentState = detailState.getContentState();
        }
        // Re-registers slot 0 on the current LiveData, replacing any earlier registration. With a
        // null model it passes null, which ends observation of that slot.
        updateLiveDataRegistration(0, detailStateContentState);

        if (detailStateContentState != null) {
          // read detailState.contentState.getValue()
          detailStateContentStateGetValue = detailStateContentState.getValue();
        }
        // read detailState.contentState.getValue() != null
        booleanDetailStateContentStateJavaLangObjectNull = (detailStateContentStateGetValue) != (null);
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (detailState != null) {
          // read detailState.emptyState
          detailStateEmptyState = detailState.getEmptyState();
        }
        updateLiveDataRegistration(2, detailStateEmptyState);

        if (detailStateEmptyState != null) {
          // read detailState.emptyState.getValue()
          detailStateEmptyStateGetValue = detailStateEmptyState.getValue();
        }
        // safeUnbox turns a null Boolean into false. With no model or no value yet, the scroll
        // view is INVISIBLE and keeps its space in the layout; true makes it VISIBLE.
        boolean detailStateEmptyStateGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailStateEmptyStateGetValue);
        if ((dirtyFlags & 0x64L) != 0) {
          if (detailStateEmptyStateGetValueUnboxed) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }
        // read (ToolboxSafeUnboxDetailStateEmptyStateGetValue) ? (View.VISIBLE) : (View.INVISIBLE)
        ScrollViewVISIBLEDetailStateEmptyStateGetValueVsINVISIBLE = (detailStateEmptyStateGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
      }
      if ((dirtyFlags & 0x70L) != 0) {
        if (detailState != null) {
          // read detailState.refreshState
          detailStateRefreshState = detailState.getRefreshState();
        }
        // The refresh value stays boxed and is passed as is, so loadingIndicator can receive null.
        updateLiveDataRegistration(4, detailStateRefreshState);

        if (detailStateRefreshState != null) {
          // read detailState.refreshState.getValue()
          detailStateRefreshStateGetValue = detailStateRefreshState.getValue();
        }
      }
    }
    // Writes happen only for groups whose bits are dirty. For example, an emptyState change alone
    // (bit 0x4, caught by mask 0x64) touches just the scroll view.
    if ((dirtyFlags & 0x61L) != 0) {
      this.header.setIsError(booleanDetailStateContentStateJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.scrollView.setVisibility(ScrollViewVISIBLEDetailStateEmptyStateGetValueVsINVISIBLE);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      this.loadingIndicator.setIsLoading(detailStateRefreshStateGetValue);
    }
    // Children run after this binding has pushed its values into them, so their own expressions
    // see the new error and loading flags in the same pass.
    executeBindingsOn(footer);
    executeBindingsOn(loadingIndicator);
    executeBindingsOn(header);
  }
  /**
   * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x40. Every
   * read and write in this class holds this object's monitor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detailState.contentState
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): detailState.emptyState
      flag 3 (0x8L): header
      flag 4 (0x10L): detailState.refreshState
      flag 5 (0x20L): detailState
      flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
