/*
 * Holds the views of the membership_settings_item card (title, description, price, period and
 * notice texts, plus cancel and confirm buttons) and three data variables: the Membership, a
 * LocalePreferences and a BaseMembershipViewModel. A generated subclass implements the three
 * setters to store each variable and refresh the views, and inflate builds that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.membership.Membership;

import app.binding2.LocalePreferences;
import app.membership2.BaseMembershipViewModel;

public abstract class MembershipBinding
  extends ViewDataBinding
{
  public static final int emptyIndex = 0;
  public final MaterialButton cancelButton;
  public final MaterialButton confirmButton;
  public final MaterialTextView descriptionText;
  public Membership mMembership;
  public LocalePreferences mViewModel;
  public BaseMembershipViewModel mViewModelFavoriteTitle;
  public final MaterialTextView noticeText;
  public final MaterialTextView periodText;
  public final MaterialTextView priceText;
  public final MaterialTextView titleText;
  
  /**
   * Parameter order is title, description, cancel button, confirm button, price, period and
   * notice, and it must match the field assignments below.
   */
  public MembershipBinding(Object paramObject, View paramView, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2, MaterialButton paramMaterialButton1, MaterialButton paramMaterialButton2, MaterialTextView paramMaterialTextView3, MaterialTextView paramMaterialTextView4, MaterialTextView paramMaterialTextView5)
  {
    // One local observer slot, unlike the other bindings here: the generated subclass watches one
    // observable value while it is bound.
    super(paramObject, paramView, 1);
    titleText = paramMaterialTextView1;
    descriptionText = paramMaterialTextView2;
    cancelButton = paramMaterialButton1;
    confirmButton = paramMaterialButton2;
    priceText = paramMaterialTextView3;
    periodText = paramMaterialTextView4;
    noticeText = paramMaterialTextView5;
  }
  
  /**
   * Each setter is implemented by the generated subclass, which stores the value in the matching
   * m-field and schedules a rebind.
   */
  public abstract void setMembership(Membership paramMembership);
  
  public abstract void setViewModel(LocalePreferences paramLocalePreferences);
  
  public abstract void setViewModelFavoriteTitle(BaseMembershipViewModel paramBaseMembershipViewModel);

    public static MembershipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only for the binding generated from membership_settings_item.
        return (MembershipBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.membership_settings_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MembershipBinding inflate(android.view.LayoutInflater inflater) {
        // Returns a binding whose root has no parent yet.
        return inflate(inflater, null, false);
    }
}
