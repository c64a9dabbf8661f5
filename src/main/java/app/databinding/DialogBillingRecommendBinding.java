/*
 * Binds a two-option coin purchase dialog to a CoinPurchaseState. It covers click listeners, each
 * product's chips and name, an activated highlight on two option panels, and a collapsible notice.
 * setViewModel and invalidateAll set dirty bits. The model's selected and checked ObservableFields
 * are registered as local fields 0 and 1, so their changes return through onFieldChange and set
 * their own bits. executeBindings takes one snapshot of the bits and refreshes only what a mask
 * covers: 0xc for model-wide values, 0xd for the selection, and 0xe for the notice and its toggle.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;

import app.common.CommonUtils;
import app.billing.coin.CoinOptionClickListener;
import app.billing.coin.CoinPurchaseState;
import app.membership.MembershipState;
import app.common.ViewBindingAdapters;

public final class DialogBillingRecommendBinding extends GenreFilterBinding  {

  /**
   * These two ids are views located without binding expressions. mapBindings stores them in slots
   * 13 and 14, and no fields keep them.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    VIEW_ID_MAP.put(R.id.tv_dialog_billing_recommend_basic_title, 13);
    VIEW_ID_MAP.put(R.id.tv_dialog_billing_recommend_membership_title, 14);
  }
  /**
   * Option panel whose activated state is the inverse of selected. Its partner in slot 5 is
   * activated when selected is true.
   */
  public final ConstraintLayout mboundView1;
  /**
   * Shows the notice as linkified HTML. It is visible only while checked is true and the notice
   * has at least one character.
   */
  public final MaterialTextView noticeLabel;
  public final ConstraintLayout mboundView5;
  /**
   * Carries the toggle click listener. Its text flips between the open and close strings, and it
   * is hidden when the notice is empty.
   */
  public final MaterialTextView noticeToggle;

  public DialogBillingRecommendBinding(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: ids 0 to 12 come from tagged views and ids 13 and 14 come from VIEW_ID_MAP.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_ID_MAP));
  }
  private DialogBillingRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slots 4, 8, 12, 11, 2, 6, 7 and 3 in that order. Slot 0, the
    // LinearLayout root, is only untagged here.
    super(bindingComponent, root
        , (View) bindings[4]
        , (View) bindings[8]
        , (MaterialButton) bindings[12]
        , (MaterialButton) bindings[11]
        , (ChipGroup) bindings[2]
        , (ChipGroup) bindings[6]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[3]
        );
    this.bottomSpace.setTag(null);
    this.topSpace.setTag(null);
    this.applyButton.setTag(null);
    this.resetButton.setTag(null);
    this.genreChips.setTag(null);
    this.typeChips.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.noticeLabel = (MaterialTextView) bindings[10];
    this.noticeLabel.setTag(null);
    this.mboundView5 = (ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.noticeToggle = (MaterialTextView) bindings[9];
    this.noticeToggle.setTag(null);
    this.typeTitle.setTag(null);
    this.genreTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit. It lies within all three masks (0xc, 0xd, 0xe), so every view
      // group is refreshed.
      mDirtyFlags = 0x8L;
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
    // 90 is the variable id for the CoinPurchaseState model. Other ids are rejected with false.
    if (90 == variableId) {
      setViewModel((CoinPurchaseState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(CoinPurchaseState ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 also lies in every mask, so a new model rewrites all views and moves both field
      // registrations to the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration calls in executeBindings: 0 is selected and 1
    // is checked.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelected((ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelChecked((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelected(ObservableField ViewModelSelected, int fieldId) {
    // fieldId 0 is the whole-value change an ObservableField reports from set. Only that change
    // marks bit 0x1.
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
  private boolean onChangeViewModelChecked(ObservableField ViewModelChecked, int fieldId) {
    // Same rule for checked: a whole-value change marks bit 0x2 so the notice group rebinds.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    CoinPurchaseState viewModel = this.viewModel;
    // viewModel.selectClickListener
    CoinOptionClickListener viewModelSelectClickListener = null;
    // viewModel.deselectClickListener
    CoinOptionClickListener viewModelDeselectClickListener = null;
    // viewModel.toggleClickListener
    CoinOptionClickListener viewModelToggleClickListener = null;
    // viewModel.dismissClickListener
    CoinOptionClickListener viewModelDismissClickListener = null;
    // viewModel.purchaseClickListener
    CoinOptionClickListener viewModelPurchaseClickListener = null;
    // viewModel.firstProduct
    CoinProduct viewModelFirstProduct = null;
    // viewModel.secondProduct
    CoinProduct viewModelSecondProduct = null;
    // viewModel.firstProductName
    String viewModelFirstProductName = null;
    // viewModel.secondProductName
    String viewModelSecondProductName = null;
    // viewModel.notice
    String viewModelNotice = null;
    // safeUnbox(viewModel.selected.get())
    boolean viewModelSelectedGet = false;
    // !safeUnbox(viewModel.selected.get())
    boolean viewModelSelectedGetNot = false;
    // safeUnbox(viewModel.checked.get())
    boolean viewModelCheckedGet = false;
    // viewModel.notice.length() > 0
    boolean viewModelNoticeNotEmpty = false;
    // viewModel.notice.length() > 0 ? View.VISIBLE : View.GONE
    int noticeToggleVisibility = 0;
    // checked ? notice close text : notice open text
    String noticeToggleText = null;

    // 0xf covers all four input bits. When none is set, nothing is read from the model.
    if ((dirtyFlags & 0xfL) != 0) {
      // Plain model fields are read only when the model changed or everything is invalidated.
      // Otherwise they stay null, but the 0xc apply step that would use them is skipped as well.
      if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
        viewModelSelectClickListener = viewModel.selectClickListener;
        viewModelSecondProduct = viewModel.secondProduct;
        viewModelFirstProductName = viewModel.firstProductName;
        viewModelToggleClickListener = viewModel.toggleClickListener;
        viewModelSecondProductName = viewModel.secondProductName;
        viewModelDeselectClickListener = viewModel.deselectClickListener;
        viewModelPurchaseClickListener = viewModel.purchaseClickListener;
        viewModelDismissClickListener = viewModel.dismissClickListener;
        viewModelFirstProduct = viewModel.firstProduct;
      }
      if ((dirtyFlags & 0xdL) != 0) {
        // read viewModel.selected
        ObservableField viewModelSelected = viewModel != null ? viewModel.selected : null;
        // Registering on every pass moves the listener onto a new model's field. A null model
        // passes null, which only drops the old registration.
        updateRegistration(0, viewModelSelected);
        Boolean viewModelSelectedValue = viewModelSelected != null ? (Boolean) viewModelSelected.get() : null;
        // safeUnbox turns null into false. Example: no model or an unset field gives slot 1
        // activated and slot 5 not activated.
        viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelectedValue);
        viewModelSelectedGetNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelSelectedValue)));
      }
      long checkedDirtyFlags = dirtyFlags & 0xeL;
      if (checkedDirtyFlags != 0) {
        // read viewModel.checked
        ObservableField viewModelChecked = null;
        if (viewModel != null) {
          // The notice is loaded only here, yet the 0xc apply step also uses it. This works
          // because the bits of 0xc are a subset of 0xe, so this block always runs whenever that
          // step does.
          viewModelNotice = viewModel.notice;
          viewModelChecked = viewModel.checked;
        }
        updateRegistration(1, viewModelChecked);
        // A null notice counts as length 0.
        int viewModelNoticeLength = viewModelNotice != null ? viewModelNotice.length() : 0;
        Boolean viewModelCheckedValue = viewModelChecked != null ? (Boolean) viewModelChecked.get() : null;
        int viewModelNoticeLengthUnboxed = ViewDataBinding.safeUnbox(Integer.valueOf(viewModelNoticeLength));
        viewModelCheckedGet = ViewDataBinding.safeUnbox(viewModelCheckedValue);
        if (checkedDirtyFlags != 0) {
          dirtyFlags |= viewModelCheckedGet ? 0x20L : 0x10L;
        }
        viewModelNoticeNotEmpty = viewModelNoticeLengthUnboxed > 0;
        Resources resources;
        int noticeToggleTextId;
        // Example: checked true selects the close string; false or null selects the open string.
        if (viewModelCheckedGet) {
          resources = this.noticeToggle.getResources();
          noticeToggleTextId = R.string.payment_recommend_dialog_notice_close;
        }
        else {
          resources = this.noticeToggle.getResources();
          noticeToggleTextId = R.string.payment_recommend_dialog_notice_open;
        }
        noticeToggleText = resources.getString(noticeToggleTextId);
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelNoticeNotEmpty ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0xeL) != 0) {
          dirtyFlags |= viewModelNoticeNotEmpty ? 0x800L : 0x400L;
        }
        // This value is applied only in the 0xc step, so a checked-only change leaves the toggle's
        // visibility alone. Example: notice "abc" (length 3) gives VISIBLE, and a null or empty
        // notice gives GONE.
        noticeToggleVisibility = (dirtyFlags & 0xcL) != 0 && !viewModelNoticeNotEmpty ? View.GONE : View.VISIBLE;
      }
    }
    // (checked && notice not empty) ? View.VISIBLE : View.GONE
    int noticeLabelVisibility = 0;
    long noticeDirtyFlags = dirtyFlags & 0xeL;
    if (noticeDirtyFlags != 0) {
      // Forcing checked to false for an empty notice makes the label require both conditions.
      // Example: checked true with notice "abc" gives VISIBLE; checked true with a null notice
      // gives GONE.
      if (!viewModelNoticeNotEmpty) {
        viewModelCheckedGet = false;
      }
      if (noticeDirtyFlags != 0) {
        dirtyFlags |= viewModelCheckedGet ? 0x80L : 0x40L;
      }
      noticeLabelVisibility = viewModelCheckedGet ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.bottomSpace.setOnClickListener(viewModelSelectClickListener);
      this.topSpace.setOnClickListener(viewModelDeselectClickListener);
      this.applyButton.setOnClickListener(viewModelPurchaseClickListener);
      this.resetButton.setOnClickListener(viewModelDismissClickListener);
      MembershipState chipState = MembershipState.Enabled;
      // The chips always receive MembershipState.Enabled, whatever the model holds. The first
      // product feeds genreChips and the second feeds typeChips.
      CommonUtils.bindCoinChips(this.genreChips, chipState, viewModelFirstProduct);
      CommonUtils.bindCoinChips(this.typeChips, chipState, viewModelSecondProduct);
      // The label's content is rewritten only when the model is replaced. A later checked change
      // alters only its visibility.
      ViewBindingAdapters.linkifyHtml(this.noticeLabel, viewModelNotice);
      this.noticeToggle.setOnClickListener(viewModelToggleClickListener);
      this.noticeToggle.setVisibility(noticeToggleVisibility);
      TextViewBindingAdapter.setText(this.typeTitle, viewModelFirstProductName);
      TextViewBindingAdapter.setText(this.genreTitle, viewModelSecondProductName);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      if (this.mboundView1 != null) {
        this.mboundView1.setActivated(viewModelSelectedGetNot);
      }
      if (this.mboundView5 != null) {
        this.mboundView5.setActivated(viewModelSelectedGet);
      }
    }
    // Runs on every checked change, so the label visibility and toggle text follow each toggle
    // without re-setting the listeners.
    if ((dirtyFlags & 0xeL) != 0) {
      this.noticeLabel.setVisibility(noticeLabelVisibility);
      ViewBindingAdapters.linkifyHtml(this.noticeToggle, noticeToggleText);
    }
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll lowers it to 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selected
      flag 1 (0x2L): viewModel.checked
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.checked.get() ? notice close text : notice open text
      flag 5 (0x20L): viewModel.checked.get() ? notice close text : notice open text
      flag 6 (0x40L): (viewModel.checked.get() && viewModel.notice.length() > 0) ? View.VISIBLE : View.GONE
      flag 7 (0x80L): (viewModel.checked.get() && viewModel.notice.length() > 0) ? View.VISIBLE : View.GONE
      flag 8 (0x100L): viewModel.notice.length() > 0 ? View.VISIBLE : View.GONE
      flag 9 (0x200L): viewModel.notice.length() > 0 ? View.VISIBLE : View.GONE
      flag 10 (0x400L): viewModel.notice.length() > 0
      flag 11 (0x800L): viewModel.notice.length() > 0
    flag mapping end*/
}
