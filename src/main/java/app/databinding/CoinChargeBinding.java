/*
 * Declares the views of a coin charge settings row: amount, bonus, price, title and description
 * texts plus a divider. It also holds a CoinChargeInfo variable whose setter is abstract, so a
 * subclass decides how the info reaches these views. inflate builds coin_charge_info_settings_item
 * through the default component and casts the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.coin.charge.CoinChargeInfo;

public abstract class CoinChargeBinding extends ViewDataBinding {
   public final MaterialTextView amountText;
   public final MaterialTextView bonusText;
   public final MaterialTextView priceText;
   public final View divider;
   public final MaterialTextView titleText;
   public final MaterialTextView descriptionText;
   /**
    * Nothing in this class assigns this field; setCoinChargeInfo is its declared entry point, and
    * it is null until that runs.
    */
   public CoinChargeInfo coinChargeInfo;
   public static final int VERSION = 0;

   public CoinChargeBinding(Object bindingComponent, View view, MaterialTextView amountText, MaterialTextView bonusText, MaterialTextView priceText, View divider, MaterialTextView titleText, MaterialTextView descriptionText) {
      // A count of 0 tells ViewDataBinding that this layout observes no local fields.
      super(bindingComponent, view, 0);
      this.amountText = amountText;
      this.bonusText = bonusText;
      this.priceText = priceText;
      this.divider = divider;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
   }

   public abstract void setCoinChargeInfo(CoinChargeInfo coinChargeInfo);

   public static CoinChargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return (CoinChargeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.coin_charge_info_settings_item, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
