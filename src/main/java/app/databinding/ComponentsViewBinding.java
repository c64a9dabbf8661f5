/*
 * Wraps a dialog's root ConstraintLayout, two buttons and two texts as a plain ViewBinding, with
 * no variables and no rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are typed Object; the constructor fills them with the dialog's views.
 */
public final class ComponentsViewBinding implements ViewBinding {
   /**
    * Callers must cast each field back to the type the constructor took, as getRoot does here.
    */
   public final Object rootLayout;
   public final Object actionButton;
   public final Object titleText;
   public final Object cancelButton;
   public final Object messageText;

   public ComponentsViewBinding(ConstraintLayout rootView, MaterialButton actionButton, MaterialTextView titleText, MaterialButton cancelButton, MaterialTextView messageText) {
      this.rootLayout = rootView;
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.cancelButton = cancelButton;
      this.messageText = messageText;
   }

   @Override
   public final View getRoot() {
      // For any instance built by this constructor the cast matches, because the field is final
      // and was set from a ConstraintLayout.
      return (ConstraintLayout)this.rootLayout;
   }
}
