/*
 * Holds the views of a payment panel: a title, two buttons each with a label, a third label, an
 * icon, and footer text and label. It also holds one CollectionListComicUIModel variable that a
 * subclass applies through setPayment.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import app.episode.CollectionListComicUIModel;

public abstract class PaymentBinding extends ViewDataBinding {
   public final MaterialTextView titleText;
   public final MaterialButton firstButton;
   public final MaterialTextView firstLabel;
   public final MaterialButton secondButton;
   public final MaterialTextView secondLabel;
   public final MaterialTextView thirdLabel;
   public final AppCompatImageView iconImage;
   public final MaterialTextView footerText;
   public final MaterialTextView footerLabel;
   public CollectionListComicUIModel payment;
   public static final int VERSION = 0;

   /**
    * Six of the nine views are MaterialTextView, so the argument order title, first button, first
    * label, second button, second label, third label, icon, footer text, footer label must be kept
    * exactly.
    */
   public PaymentBinding(Object bindingComponent, View view, MaterialTextView titleText, MaterialButton firstButton, MaterialTextView firstLabel, MaterialButton secondButton, MaterialTextView secondLabel, MaterialTextView thirdLabel, AppCompatImageView iconImage, MaterialTextView footerText, MaterialTextView footerLabel) {
      // 0 local observed fields.
      super(bindingComponent, view, 0);
      this.titleText = titleText;
      this.firstButton = firstButton;
      this.firstLabel = firstLabel;
      this.secondButton = secondButton;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.iconImage = iconImage;
      this.footerText = footerText;
      this.footerLabel = footerLabel;
   }

   public abstract void setPayment(CollectionListComicUIModel payment);
}
