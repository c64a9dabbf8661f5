/*
 * Fills the membership-stop screen from four variables: a visible flag plus title, subtitle and
 * description strings. Each is set through setVariable or its own setter and tracked by one
 * dirtyFlags bit. executeBindings snapshots and clears the bits under the object lock, then
 * updates only the labels whose input changed. The views found by id in slots 5 to 11 are mapped,
 * but only the two buttons among them are handed to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class MembershipStopBinding extends DetailInfoBinding {

  /**
   * Maps ids to slots 5 to 11; slots 0 to 4 (the root and the four labels) are not in this map.
   */
  public static final SparseIntArray viewIds;

  /**
   * Bits are 0x1 visible, 0x2 title, 0x4 description, 0x8 subtitle and 0x10 full invalidation.
   * 0x20 and 0x40 record inside executeBindings whether visible was false or true.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.membership_settings_stop_title, 5);
    viewIds.put(R.id.membership_settings_stop_info_layout, 6);
    viewIds.put(R.id.membership_settings_stop_notice_1, 7);
    viewIds.put(R.id.membership_settings_stop_notice_2, 8);
    viewIds.put(R.id.membership_settings_stop_buttons, 9);
    viewIds.put(R.id.membership_settings_stop_confirm, 10);
    viewIds.put(R.id.membership_settings_stop_cancel, 11);
  }

  public MembershipStopBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
  }

  private MembershipStopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[11], (MaterialButton) bindings[10],
        (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1],
        (MaterialTextView) bindings[4]);
    ConstraintLayout membershipSettingsStopButtons = (ConstraintLayout) bindings[9];
    ConstraintLayout membershipSettingsStopInfoLayout = (ConstraintLayout) bindings[6];
    MaterialTextView membershipSettingsStopNotice1 = (MaterialTextView) bindings[7];
    MaterialTextView membershipSettingsStopNotice2 = (MaterialTextView) bindings[8];
    MaterialTextView membershipSettingsStopTitle = (MaterialTextView) bindings[5];
    ((ScrollView) bindings[0]).setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    this.thirdLabel.setTag(null);
    this.fourthLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setTitle(String title) {
    this.titleText = title;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public final void setSubtitle(String subtitle) {
    this.subtitleText = subtitle;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean visibleFlag = this.visibleFlag;
    String title = this.titleText;
    String description = this.descriptionText;
    String subtitle = this.subtitleText;
    int visibility = 0;

    if ((dirtyFlags & 0x11L) != 0) {
      // safeUnbox turns null into false, so a null flag hides the labels just like FALSE.
      // visibility stays 0, which is View.VISIBLE, only for TRUE.
      boolean visible = ViewDataBinding.safeUnbox(visibleFlag);
      dirtyFlags |= visible ? 0x40L : 0x20L;
      if (!visible) {
        visibility = View.GONE;
      }
    }

        if ((dirtyFlags & 0x11L) != 0) {
            // Example: setVisible(null) sets 0x1, and the block above computes GONE. firstLabel
            // and secondLabel are then hidden, while thirdLabel and fourthLabel keep their
            // visibility.
            this.firstLabel.setVisibility(visibility);
            this.secondLabel.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Each text is written only when its own bit or 0x10 is set: title goes to
            // secondLabel, subtitle to thirdLabel and description to fourthLabel.
            TextViewBindingAdapter.setText(this.secondLabel, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, subtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.fourthLabel, description);
        }
    }

  @Override
  public final void setVisible(Boolean visibleFlag) {
    this.visibleFlag = visibleFlag;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public final void setDescription(String description) {
    this.descriptionText = description;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 57, 35, 67 and 36 match the ids each setter passes to notifyPropertyChanged; any other
    // id returns false.
    if (57 == variableId) {
      setVisible((Boolean) variable);
    }
    else if (35 == variableId) {
      setTitle((String) variable);
    }
    else if (67 == variableId) {
      setDescription((String) variable);
    }
    else if (36 == variableId) {
      setSubtitle((String) variable);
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
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x10 is in every mask, so the next pass rewrites the visibility and all three texts.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
