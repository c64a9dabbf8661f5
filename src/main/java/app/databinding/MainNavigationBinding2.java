/*
 * Binds a navigation layout of 49 mapped views to a SettingsViewModel, turning six of its LiveData
 * values into visibility, text, padding and image updates. The constructor maps the tree into a
 * 49-slot array, hands 26 views to the superclass, clears the binding tags of the eleven
 * tag-mapped views and marks everything dirty. Model changes and LiveData callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the affected LiveData and writes only the affected views. There are no included
 * bindings, so pending state and invalidation involve this object alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvarix.comics.R;

public final class MainNavigationBinding2 extends BaseComicDetailBinding {

  /**
   * Views located by id instead of by binding tag, each with its slot in the binding array. Slots
   * 11 to 48 are filled this way, while slots 0 to 10 come from binding tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_navigation_guest_sign_in_action, 11);
    sViewsWithIds.put(R.id.main_navigation_guest_section_bottom_line, 12);
    sViewsWithIds.put(R.id.main_navigation_user_balance_container, 13);
    sViewsWithIds.put(R.id.main_navigation_user_section_bottom_line, 14);
    sViewsWithIds.put(R.id.main_navigation_user_barrier, 15);
    sViewsWithIds.put(R.id.main_navigation_billing_container, 16);
    sViewsWithIds.put(R.id.main_navigation_billing_icon, 17);
    sViewsWithIds.put(R.id.main_navigation_billing_text, 18);
    sViewsWithIds.put(R.id.main_navigation_billing_action, 19);
    sViewsWithIds.put(R.id.main_navigation_notifications_container, 20);
    sViewsWithIds.put(R.id.main_navigation_notifications_icon, 21);
    sViewsWithIds.put(R.id.main_navigation_notifications_text, 22);
    sViewsWithIds.put(R.id.main_navigation_notifications_action, 23);
    sViewsWithIds.put(R.id.main_navigation_my_section_bottom_line, 24);
    sViewsWithIds.put(R.id.main_navigation_banner_action, 25);
    sViewsWithIds.put(R.id.main_navigation_banner_bottom_line, 26);
    sViewsWithIds.put(R.id.main_navigation_exchange_icon, 27);
    sViewsWithIds.put(R.id.main_navigation_exchange_text, 28);
    sViewsWithIds.put(R.id.main_navigation_exchange_action, 29);
    sViewsWithIds.put(R.id.main_navigation_redeem_container, 30);
    sViewsWithIds.put(R.id.main_navigation_redeem_icon, 31);
    sViewsWithIds.put(R.id.main_navigation_redeem_text, 32);
    sViewsWithIds.put(R.id.main_navigation_redeem_action, 33);
    sViewsWithIds.put(R.id.main_navigation_coin_bottom_line, 34);
    sViewsWithIds.put(R.id.main_navigation_common_section, 35);
    sViewsWithIds.put(R.id.main_navigation_customer_support_container, 36);
    sViewsWithIds.put(R.id.main_navigation_customer_support_icon, 37);
    sViewsWithIds.put(R.id.main_navigation_customer_support_text, 38);
    sViewsWithIds.put(R.id.main_navigation_customer_support_action, 39);
    sViewsWithIds.put(R.id.main_navigation_settings_container, 40);
    sViewsWithIds.put(R.id.main_navigation_settings_icon, 41);
    sViewsWithIds.put(R.id.main_navigation_settings_text, 42);
    sViewsWithIds.put(R.id.main_navigation_settings_action, 43);
    sViewsWithIds.put(R.id.main_navigation_sign_out_line, 44);
    sViewsWithIds.put(R.id.main_navigation_sign_out_container, 45);
    sViewsWithIds.put(R.id.main_navigation_sign_out_icon, 46);
    sViewsWithIds.put(R.id.main_navigation_sign_out_text, 47);
    sViewsWithIds.put(R.id.main_navigation_sign_out_action, 48);
  }
  /**
   * Root constraint layout from slot 0. Its top padding follows the sort LiveData.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MainNavigationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No include table is passed because this layout embeds no other bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
  }
  private MainNavigationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Hands bound and id-found views to the superclass in its constructor's parameter order. The
    // casts must match the view types the layout declares at each slot.
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (android.view.View) bindings[25]
      , (android.view.View) bindings[26]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.view.View) bindings[19]
      , (android.view.View) bindings[34]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.view.View) bindings[39]
      , (android.view.View) bindings[29]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.view.View) bindings[12]
      , (androidx.appcompat.widget.AppCompatButton) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.view.View) bindings[24]
      , (android.view.View) bindings[23]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (android.view.View) bindings[33]
      , (android.view.View) bindings[43]
      , (android.view.View) bindings[48]
      , (android.view.View) bindings[44]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.FrameLayout) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (android.view.View) bindings[14]
      );
    // Clears the binding tag on each of the eleven tag-mapped views, slots 0 to 10, so the tag is
    // free again.
    this.backImage.setTag(null);
    this.cardLayout.setTag(null);
    this.infoLayout.setTag(null);
    this.actionLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.badgeImage.setTag(null);
    this.statsLayout.setTag(null);
    this.statsLayoutTwo.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll leaves only bit 0x80 set. Every group mask in executeBindings contains it, so
    // the first pass reads all six LiveData values.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops other bits, which is fine because 0x80 already selects every
        // group.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Only this binding's flags count here; any nonzero bit means a rebind is still due.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts variable id 74 alone. The value must be a SettingsViewModel or null, or the cast
    // throws. Any other id returns false with nothing changed.
    if (74 == variableId) {
      setViewModel((app.main2.SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable app.main2.SettingsViewModel ViewModel) {
    // Bit 0x40 is in all six group masks, so swapping the model re-reads and re-registers every
    // LiveData on the next pass. With null, each slot is unregistered and the views fall back to
    // defaults, for example GONE for the card and padding 0 for the root.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration: 0 sort, 1 tabs, 2
    // empty, 3 error, 4 filter, 5 list. The cast matches the LiveData type registered in that
    // slot, and the handler sets the bit for that slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSortLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelTabsLiveData((androidx.lifecycle.LiveData<com.lorvarix.library.data.core.banner.Banner>) object, fieldId);
      case 2 :
        return onChangeViewModelEmptyLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelErrorLiveData((androidx.lifecycle.LiveData<com.lorvarix.library.data.core.user.User>) object, fieldId);
      case 4 :
        return onChangeViewModelFilterLiveData((androidx.lifecycle.LiveData<com.lorvarix.library.data.core.main.MainNavigation>) object, fieldId);
      case 5 :
        return onChangeViewModelListLiveData((androidx.lifecycle.LiveData<app.comic.display.ThumbnailUri>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSortLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSortLiveData, int fieldId) {
    // Only fieldId 0 sets the bit and returns true, which makes the base class schedule a rebind;
    // other ids are ignored. The other five handlers follow the same rule for their own bits.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTabsLiveData(androidx.lifecycle.LiveData<com.lorvarix.library.data.core.banner.Banner> ViewModelTabsLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorLiveData(androidx.lifecycle.LiveData<com.lorvarix.library.data.core.user.User> ViewModelErrorLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFilterLiveData(androidx.lifecycle.LiveData<com.lorvarix.library.data.core.main.MainNavigation> ViewModelFilterLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelListLiveData(androidx.lifecycle.LiveData<app.comic.display.ThumbnailUri> ViewModelListLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A LiveData change during this pass sets new bits and
      // triggers another pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelSortLiveData = null;
    java.lang.Integer ViewModelSortLiveDataGetValue = null;
    java.lang.String viewModelErrorLiveDataGetValueDisplayName = null;
    int CardLayoutGONEViewModelTabsLiveDataGetValueJavaLangObjectNullVsVISIBLE = 0;
    app.comic.display.ThumbnailUri viewModelListLiveDataGetValue = null;
    com.lorvarix.library.data.core.banner.Banner viewModelTabsLiveDataGetValue = null;
    boolean booleanViewModelErrorLiveDataGetValueJavaLangObjectNull = false;
    int ActionLayoutVISIBLEViewModelEmptyLiveDataGetValueVsGONE = 0;
    int BadgeImageVISIBLEViewModelFilterLiveDataGetValueNotificationInt0VsINVISIBLE = 0;
    int ContentLayoutGONEBooleanViewModelErrorLiveDataGetValueJavaLangObjectNullVsVISIBLE = 0;
    androidx.lifecycle.LiveData<com.lorvarix.library.data.core.banner.Banner> viewModelTabsLiveData = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyLiveData = null;
    androidx.lifecycle.LiveData<com.lorvarix.library.data.core.user.User> viewModelErrorLiveData = null;
    int InfoLayoutVISIBLEViewModelErrorLiveDataGetValueJavaLangObjectNullVsGONE = 0;
    androidx.lifecycle.LiveData<com.lorvarix.library.data.core.main.MainNavigation> viewModelFilterLiveData = null;
    androidx.lifecycle.LiveData<app.comic.display.ThumbnailUri> viewModelListLiveData = null;
    com.lorvarix.library.data.core.user.User viewModelErrorLiveDataGetValue = null;
    com.lorvarix.library.data.core.main.MainNavigation viewModelFilterLiveDataGetValue = null;
    int viewModelFilterLiveDataGetValueNotification = 0;
    java.lang.Boolean viewModelEmptyLiveDataGetValue = null;
    app.main2.SettingsViewModel viewModel = this.viewModel;

    // 0xff covers bits 0 to 7: the six LiveData, the model and invalidateAll. With none of them
    // set, nothing is read and every write below is skipped.
    if ((dirtyFlags & 0xffL) != 0) {


        // Each group fires for its own LiveData bit or for 0xc0, which is the model or
        // invalidateAll. For example, a sort change alone (0x1) enters only this group and updates
        // only the root padding.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sortLiveData
                    viewModelSortLiveData = viewModel.getSortLiveData();
                }
                // Re-registers slot 0 on the current LiveData, dropping any earlier registration.
                // A null model passes null, which ends observation of that slot.
                updateLiveDataRegistration(0, viewModelSortLiveData);
                if (viewModelSortLiveData != null) {
                    // read viewModel.sortLiveData.getValue()
                    ViewModelSortLiveDataGetValue = viewModelSortLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabsLiveData
                    viewModelTabsLiveData = viewModel.getTabsLiveData();
                }
                updateLiveDataRegistration(1, viewModelTabsLiveData);
                if (viewModelTabsLiveData != null) {
                    // read viewModel.tabsLiveData.getValue()
                    viewModelTabsLiveDataGetValue = viewModelTabsLiveData.getValue();
                }


                // A null banner hides the card with GONE, keeping no space for it; any non-null
                // banner shows it.
                if (viewModelTabsLiveDataGetValue == null) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                // read viewModel.tabsLiveData.getValue() == null ? View.GONE : View.VISIBLE
                CardLayoutGONEViewModelTabsLiveDataGetValueJavaLangObjectNullVsVISIBLE = ((viewModelTabsLiveDataGetValue) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyLiveData
                    viewModelEmptyLiveData = viewModel.getEmptyLiveData();
                }
                updateLiveDataRegistration(2, viewModelEmptyLiveData);
                if (viewModelEmptyLiveData != null) {
                    // read viewModel.emptyLiveData.getValue()
                    viewModelEmptyLiveDataGetValue = viewModelEmptyLiveData.getValue();
                }
                // safeUnbox maps a null Boolean to false, so the action layout stays GONE until
                // the LiveData holds true.
                boolean viewModelEmptyLiveDataGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyLiveDataGetValue);


                if (viewModelEmptyLiveDataGetValueUnboxed) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                // read (ToolboxSafeUnboxViewModelEmptyLiveDataGetValue) ? (View.VISIBLE) : (View.GONE)
                ActionLayoutVISIBLEViewModelEmptyLiveDataGetValueVsGONE = (viewModelEmptyLiveDataGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorLiveData
                    viewModelErrorLiveData = viewModel.getErrorLiveData();
                }
                updateLiveDataRegistration(3, viewModelErrorLiveData);
                if (viewModelErrorLiveData != null) {
                    // read viewModel.errorLiveData.getValue()
                    viewModelErrorLiveDataGetValue = viewModelErrorLiveData.getValue();
                }


                // The display name is read only when a user is present; otherwise titleText
                // receives null.
                if (viewModelErrorLiveDataGetValue != null) {
                    // read viewModel.errorLiveData.getValue().displayName
                    viewModelErrorLiveDataGetValueDisplayName = viewModelErrorLiveDataGetValue.getDisplayName();
                }
                // read viewModel.errorLiveData.getValue() != null
                booleanViewModelErrorLiveDataGetValueJavaLangObjectNull = (viewModelErrorLiveDataGetValue) != (null);


                // The presence of a user drives two opposite visibilities. With a user, the info,
                // bottom and both stats layouts are VISIBLE and the content layout is GONE; with
                // null it is the reverse.
                if (booleanViewModelErrorLiveDataGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
                // read viewModel.errorLiveData.getValue() != null ? View.GONE : View.VISIBLE
                ContentLayoutGONEBooleanViewModelErrorLiveDataGetValueJavaLangObjectNullVsVISIBLE = (booleanViewModelErrorLiveDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read viewModel.errorLiveData.getValue() != null ? View.VISIBLE : View.GONE
                InfoLayoutVISIBLEViewModelErrorLiveDataGetValueJavaLangObjectNullVsGONE = (booleanViewModelErrorLiveDataGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterLiveData
                    viewModelFilterLiveData = viewModel.getFilterLiveData();
                }
                updateLiveDataRegistration(4, viewModelFilterLiveData);
                if (viewModelFilterLiveData != null) {
                    // read viewModel.filterLiveData.getValue()
                    viewModelFilterLiveDataGetValue = viewModelFilterLiveData.getValue();
                }


                // A missing MainNavigation value leaves the notification count at 0.
                if (viewModelFilterLiveDataGetValue != null) {
                    // read viewModel.filterLiveData.getValue().Notification
                    viewModelFilterLiveDataGetValueNotification = viewModelFilterLiveDataGetValue.getNotification();
                }


                // Only a strictly positive count shows the badge. For example, 3 gives VISIBLE,
                // while 0 or a negative count gives INVISIBLE, which keeps the badge's space in
                // the layout.
                if (viewModelFilterLiveDataGetValueNotification > 0) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
                // read viewModel.filterLiveData.getValue().Notification > 0 ? View.VISIBLE : View.INVISIBLE
                BadgeImageVISIBLEViewModelFilterLiveDataGetValueNotificationInt0VsINVISIBLE = ((viewModelFilterLiveDataGetValueNotification) > 0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listLiveData
                    viewModelListLiveData = viewModel.getListLiveData();
                }
                updateLiveDataRegistration(5, viewModelListLiveData);
                if (viewModelListLiveData != null) {
                    // read viewModel.listLiveData.getValue()
                    viewModelListLiveDataGetValue = viewModelListLiveData.getValue();
                }
        }
    }
    // Passes the image view, the list LiveData value (null when there is no model or no value) and
    // the zero dimension read from resources to ViewUtils.loadEncodedPathImage.
    if ((dirtyFlags & 0xe0L) != 0) {
        app.binding3.ViewUtils.loadEncodedPathImage(this.backImage, viewModelListLiveDataGetValue, this.backImage.getResources().getDimension(R.dimen.zero));
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        this.cardLayout.setVisibility(CardLayoutGONEViewModelTabsLiveDataGetValueJavaLangObjectNullVsVISIBLE);
    }
    // One computed value feeds four views, so the info, bottom and both stats layouts always share
    // a visibility. The title text is refreshed in the same group.
    if ((dirtyFlags & 0xc8L) != 0) {
        this.infoLayout.setVisibility(InfoLayoutVISIBLEViewModelErrorLiveDataGetValueJavaLangObjectNullVsGONE);
        this.contentLayout.setVisibility(ContentLayoutGONEBooleanViewModelErrorLiveDataGetValueJavaLangObjectNullVsVISIBLE);
        this.bottomLayout.setVisibility(InfoLayoutVISIBLEViewModelErrorLiveDataGetValueJavaLangObjectNullVsGONE);
        this.statsLayout.setVisibility(InfoLayoutVISIBLEViewModelErrorLiveDataGetValueJavaLangObjectNullVsGONE);
        this.statsLayoutTwo.setVisibility(InfoLayoutVISIBLEViewModelErrorLiveDataGetValueJavaLangObjectNullVsGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelErrorLiveDataGetValueDisplayName);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.actionLayout.setVisibility(ActionLayoutVISIBLEViewModelEmptyLiveDataGetValueVsGONE);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        this.badgeImage.setVisibility(BadgeImageVISIBLEViewModelFilterLiveDataGetValueNotificationInt0VsINVISIBLE);
    }
    // safeUnbox turns a null Integer into 0, so the root's top padding is 0 until the sort
    // LiveData holds a value. For example, 24 sets a top padding of 24 pixels.
    if ((dirtyFlags & 0xc1L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSortLiveDataGetValue));
    }
  }
  /**
   * Starts fully set, and the constructor's invalidateAll then narrows it to 0x80. Every read and
   * write in this class holds this object's monitor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.sortLiveData
      flag 1 (0x2L): viewModel.tabsLiveData
      flag 2 (0x4L): viewModel.emptyLiveData
      flag 3 (0x8L): viewModel.errorLiveData
      flag 4 (0x10L): viewModel.filterLiveData
      flag 5 (0x20L): viewModel.listLiveData
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
