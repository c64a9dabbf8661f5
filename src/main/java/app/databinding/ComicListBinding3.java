/*
 * Binds a list screen to a TagDetailViewModelContract: the model's LiveData values drive the
 * visibility of the list, refresh layout and root layout, the state of the included empty, loading
 * and error sections, and the text of the header button. Each LiveData change or setter marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings then snapshots the bits, re-reads only
 * the values whose bits are set, re-registers their LiveData observers, pushes the results to the
 * views and finally runs the three included bindings. The includes need the same lifecycle owner
 * and invalidation, which the overrides forward to them.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.tag.TagDetailPreference;

import kotlin.NoWhenBranchMatchedException;
import app.tag.detail.TagDetailViewModelContract;

public final class ComicListBinding3 extends ListRefreshBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // There are eight slots: 0 root, 1 root layout, 2 header button, 3 refresh layout, 4 recycler
    // view, and 5 to 7 the includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Slot 0, the root view, hosts all three includes; the arrays match by position, so
    // component_empty fills slot 5, the loading indicator slot 6 and the error retry slot 7.
    sIncludes.setIncludes(0,
            new String[] {"component_empty", "component_loading_indicator", "component_error_retry"},
            new int[] {5, 6, 7},
            new int[] {R.layout.component_empty, R.layout.component_loading_indicator, R.layout.component_error_retry});
  }

  /**
   * Slot 6 of the mapped bindings; it is held here because the base class only receives the empty
   * and error sections.
   */
  public final ComicViewerSettingsBinding loadingIndicator;

  /**
   * Bits 0x1 to 0x200 follow the ten slots by localFieldId (0x20 and 0x100 being the empty and
   * error includes), 0x400 is the view model and 0x800 a full invalidation; bits from 0x1000 up
   * are set only on the local copy inside executeBindings to record which branch a value took.
   */
  public long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root view and fills an eight-element array with the views and include
   * bindings in the slot order set up in sIncludes.
   */
  public ComicListBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
  }

  /**
   * Passes slots 1 to 5 and 7 to the base class and keeps slot 6 itself; setContainedBinding makes
   * this binding the container of each include, so their rebind requests are routed through it.
   */
  private ComicListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (ConstraintLayout) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3],
        (MaterialButton) bindings[2], (TextPairBinding) bindings[5], (ToggleButtonBinding) bindings[7],
        bindingComponent);
    this.setContainedBinding(this.emptySection);
    this.setContainedBinding(this.errorSection);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.loadingIndicator = (ComicViewerSettingsBinding) bindings[6];
    this.setContainedBinding(this.loadingIndicator);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    this.tagDetailHeader.setTag(null);
    rootLayout.setTag(null);
    this.setRootTag(root);
    // Must run last: it sets the full-invalidation bit so the first executeBindings applies every
    // value, including the constant empty-section texts.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2048l;
    }
    emptySection.invalidateAll();
    loadingIndicator.invalidateAll();
    errorSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptySection.hasPendingBindings()) {
      return true;
    }
    if (loadingIndicator.hasPendingBindings()) {
      return true;
    }
    if (errorSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 74 :
        setViewModel((TagDetailViewModelContract) variable);
        return true;
      default:
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelFilterLabel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeModelRetryEvent((androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error>) object, fieldId);
      case 2 :
        return onChangeModelComicsCount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeModelLoadingFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeModelPreferenceInput((androidx.lifecycle.LiveData<com.lorvarix.library.data.core.tag.TagDetailPreference>) object, fieldId);
      case 5 :
        return onChangeEmptySection((TextPairBinding) object, fieldId);
      case 6 :
        return onChangeModelHeaderTitle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeModelLoadError((androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error>) object, fieldId);
      case 8 :
        return onChangeErrorSection((ToggleButtonBinding) object, fieldId);
      case 9 :
        return onChangeModelTitle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      default:
    }
    return false;
  }

  /**
   * Every handler follows this pattern: only fieldId 0 marks the bit and returns true so a rebind
   * is scheduled; other field ids return false.
   */
  private boolean onChangeModelFilterLabel(
      androidx.lifecycle.LiveData<java.lang.Boolean> ModelFilterLabel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1l;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeModelRetryEvent(
      androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error> ModelRetryEvent,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2l;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeModelComicsCount(
      androidx.lifecycle.LiveData<java.lang.Boolean> ModelComicsCount, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4l;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeModelLoadingFlag(
      androidx.lifecycle.LiveData<java.lang.Boolean> ModelLoadingFlag, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8l;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeModelPreferenceInput(
      androidx.lifecycle.LiveData<com.lorvarix.library.data.core.tag.TagDetailPreference> ModelPreferenceInput,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10l;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeEmptySection(TextPairBinding EmptySection, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20l;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeModelHeaderTitle(
      androidx.lifecycle.LiveData<java.lang.Boolean> ModelHeaderTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x40l;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeModelLoadError(
      androidx.lifecycle.LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error> ModelLoadError,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x80l;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeErrorSection(ToggleButtonBinding ErrorSection, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x100l;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeModelTitle(
      androidx.lifecycle.LiveData<java.lang.Boolean> ModelTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x200l;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.emptySection.setLifecycleOwner(lifecycleOwner);
    this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
    this.errorSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(@Nullable TagDetailViewModelContract ViewModel) {
    this.mModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400l;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock keeps bits set by observers during this pass
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TagDetailViewModelContract model = this.mModel;
    boolean modelRetryEventPresent;
    boolean modelComicsCountGetValue;
    int modelComicsCountVisibilityInt;
    java.lang.Boolean loadingIndicatorSelected;
    com.lorvarix.library.data.core.tag.TagDetailPreference modelPreferenceInput;
    boolean modelHeaderTitleSelected;
    java.lang.Boolean modelTitleGetValue;

    // 0xedf covers every LiveData bit, the model and full invalidation, but not the include bits
    // 0x20 and 0x100; when none is set, all locals take the defaults in the else branch.
    if ((dirtyFlags & 0xedfl) != 0) {


      // 0xc82 groups full invalidation, the model, loadError and retryEvent, because both LiveData
      // feed the single error-section flag.
      if ((dirtyFlags & 0xc82l) != 0) {
        LiveData<CoroutineState.Error> modelRetryEvent = null;
        if (model != null) {
          // read model.retryEvent
          modelRetryEvent = model.getGenresCountView();
        }
        // Moves the observer in slot 1 to the current LiveData, or removes it when the model is
        // null.
        updateLiveDataRegistration(1, modelRetryEvent);
        // read model.retryEvent.getValue() != null
        modelRetryEventPresent = ((modelRetryEvent != null) ? modelRetryEvent.getValue() : null) != null;
        // 0x2000 and 0x1000 record on the local copy whether retryEvent had a value; loadError is
        // read below only under 0x1000.
        if (modelRetryEventPresent) {
            dirtyFlags |= 0x2000l;
        }
        else {
            dirtyFlags |= 0x1000l;
        }
      }
      else {
        modelRetryEventPresent = false;
      }


      // 0xc05 groups comicsCount and filterLabel with the model and full invalidation, since both
      // decide recycler visibility; safeUnbox turns a null value into false.
      if ((dirtyFlags & 0xc05l) != 0) {
        LiveData<java.lang.Boolean> modelComicsCount = null;
        if (model != null) {
          // read model.comicsCount
          modelComicsCount = model.getComicsCountView();
        }
        updateLiveDataRegistration(2, modelComicsCount);
        // read model.comicsCount.getValue()
        modelComicsCountGetValue = ViewDataBinding.safeUnbox((modelComicsCount != null) ? modelComicsCount.getValue() : null);
        if (modelComicsCountGetValue) {
            dirtyFlags |= 0x8000l;
        }
        else {
            dirtyFlags |= 0x4000l;
        }
        // Inside this block 0xc04 fails only when filterLabel alone changed, in which case
        // refreshLayout and rootLayout are left untouched below.
        if ((dirtyFlags & 0xc04l) != 0) {
            dirtyFlags |= modelComicsCountGetValue ? 0x80000l : 0x40000l;
        }
        // View.INVISIBLE is 4, so a false or null comicsCount hides the refresh and root layouts
        // while keeping their space.
        if ((dirtyFlags & 0xc04l) != 0 && !modelComicsCountGetValue) {
          modelComicsCountVisibilityInt = 4;
        }
        else {
          modelComicsCountVisibilityInt = 0;
        }
      }
      else {
        modelComicsCountVisibilityInt = 0;
        modelComicsCountGetValue = false;
      }


      // The value stays a nullable Boolean here and reaches emptySection.setVisible unchanged.
      if ((dirtyFlags & 0xc08l) != 0) {
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLoadingFlag = null;
        if (model != null) {
          // read model.loadingFlag
          modelLoadingFlag = model.getEnabledFlag();
        }
        updateLiveDataRegistration(3, modelLoadingFlag);
        if (modelLoadingFlag != null) {
          // read model.loadingFlag.getValue()
          loadingIndicatorSelected = modelLoadingFlag.getValue();
        }
        else {
          loadingIndicatorSelected = null;
        }
      }
      else {
        loadingIndicatorSelected = null;
      }


      // Re-registers slot 4 and keeps the raw TagDetailPreference; its filter and order are turned
      // into strings only at the header step.
      if ((dirtyFlags & 0xc10l) != 0) {
        androidx.lifecycle.LiveData<com.lorvarix.library.data.core.tag.TagDetailPreference> modelPreferenceInput2 = null;
        if (model != null) {
          // read model.preferenceInput
          modelPreferenceInput2 = model.getPreferenceInput();
        }
        updateLiveDataRegistration(4, modelPreferenceInput2);
        if (modelPreferenceInput2 != null) {
          // read model.preferenceInput.getValue()
          modelPreferenceInput = modelPreferenceInput2.getValue();
        }
        else {
          modelPreferenceInput = null;
        }
      }
      else {
        modelPreferenceInput = null;
      }


      // Negates the unboxed headerTitle, so a null or false value gives true.
      if ((dirtyFlags & 0xc40l) != 0) {
        LiveData<java.lang.Boolean> modelHeaderTitle = null;
        if (model != null) {
          // read model.headerTitle
          modelHeaderTitle = model.getTitleView();
        }
        updateLiveDataRegistration(6, modelHeaderTitle);
        // read !model.headerTitle.getValue()
        modelHeaderTitleSelected = !ViewDataBinding.safeUnbox((modelHeaderTitle != null) ? modelHeaderTitle.getValue() : null);
      }
      else {
        modelHeaderTitleSelected = false;
      }


      // 0xe00 adds the title bit 0x200; a null title is passed on as null.
      if ((dirtyFlags & 0xe00l) != 0) {
        LiveData<java.lang.Boolean> modelTitle = null;
        if (model != null) {
          // read model.title
          modelTitle = model.getTitle();
        }
        updateLiveDataRegistration(9, modelTitle);
        // read model.title.getValue()
        modelTitleGetValue = (modelTitle != null) ? modelTitle.getValue() : null;
      }
      else {
        modelTitleGetValue = null;
      }
    }
    else {
      modelComicsCountVisibilityInt = 0;
      loadingIndicatorSelected = null;
      modelTitleGetValue = null;
      modelComicsCountGetValue = false;
      modelRetryEventPresent = false;
      modelHeaderTitleSelected = false;
      modelPreferenceInput = null;
    }

    // filterLabel is read and observed in slot 0 only when comicsCount was true (bit 0x8000), so
    // it acts as the second half of an and.
    boolean modelFilterLabelGetValue = false;
    if ((dirtyFlags & 0x8000l) != 0) {
      LiveData<java.lang.Boolean> modelFilterLabel = null;
      if (model != null) {
        // read model.filterLabel
        modelFilterLabel = model.getFilterLabelView();
      }
      updateLiveDataRegistration(0, modelFilterLabel);
      modelFilterLabelGetValue = ViewDataBinding.safeUnbox((modelFilterLabel != null) ? modelFilterLabel.getValue() : null);
    }

    boolean errorSectionEnabled = false;
    // loadError is read only when retryEvent had no value (bit 0x1000); for example, retryEvent
    // null and loadError holding an Error still enable the error section.
    if ((dirtyFlags & 0x1000l) != 0) {
      LiveData<CoroutineState.Error> modelLoadError = null;
      if (model != null) {
        // read model.loadError
        modelLoadError = model.getLoadingView();
      }
      updateLiveDataRegistration(7, modelLoadError);
      errorSectionEnabled = ((modelLoadError != null) ? modelLoadError.getValue() : null) != null;
    }
    // either error state shows the error section
    if ((dirtyFlags & 0xc82l) != 0) {
      if (modelRetryEventPresent) {
        errorSectionEnabled = true;
      }
    }
    else {
      // With no error-related bit set the flag goes unused, since setEnabled below runs only under
      // 0xc82.
      errorSectionEnabled = false;
    }

    int modelComicsCountVisibility;
    // Example: comicsCount true and filterLabel false give INVISIBLE; comicsCount false skips
    // filterLabel entirely and also gives INVISIBLE.
    if ((dirtyFlags & 0xc05l) != 0) {
      // the list is shown only when both the comics count and the filter label are set
      if (!modelComicsCountGetValue) {
        modelFilterLabelGetValue = false;
      }
      dirtyFlags |= modelFilterLabelGetValue ? 0x20000l : 0x10000l;
      modelComicsCountVisibility = modelFilterLabelGetValue ? View.VISIBLE : View.INVISIBLE;
    }
    else {
      modelComicsCountVisibility = 0;
    }

    if ((dirtyFlags & 0xc08l) != 0) {

      this.emptySection.setVisible(loadingIndicatorSelected);
    }
    // 0x800 is set only by invalidateAll, so the constant title, subtitle and enabled state are
    // written once per full invalidation, not on model changes.
    if ((dirtyFlags & 0x800l) != 0) {

      this.emptySection.setTitle(getRoot().getResources().getString(R.string.common_empty_store));
      this.emptySection.setSubtitle(getRoot().getResources().getString(R.string.common_empty_preparing));
      this.emptySection.setEnabled((java.lang.Boolean.TRUE));
    }
    if ((dirtyFlags & 0xc40l) != 0) {

      this.emptySection.setSelected(modelHeaderTitleSelected);
    }
    if ((dirtyFlags & 0xc82l) != 0) {

      this.errorSection.setEnabled(errorSectionEnabled);
    }
    if ((dirtyFlags & 0xe00l) != 0) {

      this.loadingIndicator.setShowTitle(modelTitleGetValue);
    }
    if ((dirtyFlags & 0xc05l) != 0) {

      this.recyclerView.setVisibility(modelComicsCountVisibility);
    }
    // Uses the INVISIBLE-or-VISIBLE value worked out from comicsCount alone, not the filter label.
    if ((dirtyFlags & 0xc04l) != 0) {

      this.refreshLayout.setVisibility(modelComicsCountVisibilityInt);
      rootLayout.setVisibility(modelComicsCountVisibilityInt);
    }
    if ((dirtyFlags & 0xc10l) != 0) {
      MaterialButton retryButton = this.tagDetailHeader;
      li.d_2.checkNotNullParameter(retryButton, "view");
      Context context = retryButton.getContext();
      // The header text is built from the button's own context; with no context the button is left
      // unchanged.
      if (context != null) {
        TagDetailPreference.Filter modelPreferenceInputFilter;
        String filterText;
        // A null preference or null filter leaves filterText null; an enum value other than All or
        // Completed throws NoWhenBranchMatchedException.
        if (modelPreferenceInput != null && (modelPreferenceInputFilter = modelPreferenceInput.getFilter()) != null) {
          int filterRes;
          switch (modelPreferenceInputFilter) {
            case All:
              filterRes = R.string.common_filter_all;
              break;
            case Completed:
              filterRes = R.string.common_filter_completed;
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }
          filterText = context.getString(filterRes);
        }
        else {
          filterText = null;
        }
        TagDetailPreference.Order modelPreferenceInputOrder;
        String orderText;
        // Order follows the same rule: Popular and New map to strings, null gives null, any other
        // value throws.
        if (modelPreferenceInput != null && (modelPreferenceInputOrder = modelPreferenceInput.getOrder()) != null) {
          int orderRes;
          switch (modelPreferenceInputOrder) {
            case Popular:
              orderRes = R.string.common_sort_by_popular;
              break;
            case New:
              orderRes = R.string.common_sort_by_new;
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }
          orderText = context.getString(orderRes);
        }
        else {
          orderText = null;
        }
        // The button text is replaced only when both parts resolved; otherwise it keeps whatever
        // it showed before.
        if (filterText != null && orderText != null) {
          // The span runs from the end of filterText to the start of orderText, which needs the
          // format to put the filter first and the order last; e.g. header length 15, filter 3,
          // order 7 gives indices 3 to 8.
          String headerText = context.getString(R.string.common_filter_header, filterText, orderText);
          SpannableStringBuilder builder = new SpannableStringBuilder();
          builder.append(headerText);
          // tint the text between the filter label and the order label
          builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(retryButton.getContext(),
                  R.color.background_500)), filterText.length(), headerText.length() - orderText.length(), 33);
          retryButton.setText(builder);
        }
      }
    }
    // The includes run after their variables are set above, so they see this pass's values.
    ViewDataBinding.executeBindingsOn(emptySection);
    ViewDataBinding.executeBindingsOn(loadingIndicator);
    ViewDataBinding.executeBindingsOn(errorSection);
  }
}
