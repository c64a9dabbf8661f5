/*
 * Holds the views of an input form for a concrete binding to extend: a title, a hint, a text
 * field, a submit button and an included loading indicator.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class InputFormBinding extends ViewDataBinding {
   public final ComicViewerSettingsBinding loadingIndicator;
   public final TextInputLayout inputLayout;
   public final TextInputEditText inputField;
   public final MaterialTextView titleView;
   public final MaterialTextView hintView;
   public final MaterialButton submitButton;
   public static final int layoutId = 0;

   public InputFormBinding(Object component, View view, MaterialTextView titleView, ComicViewerSettingsBinding loadingIndicator, MaterialButton submitButton, TextInputEditText inputField, TextInputLayout inputLayout, MaterialTextView hintView) {
      // One local field slot is reserved for the concrete binding to observe.
      super(component, view, 1);
      // The arguments come in a different order from the field declarations, so callers must
      // follow the constructor's own order.
      this.titleView = titleView;
      this.loadingIndicator = loadingIndicator;
      this.submitButton = submitButton;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
      this.hintView = hintView;
   }
}
