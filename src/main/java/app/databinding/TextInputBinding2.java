/*
 * Holds the text input field and its surrounding input layout from the register_password_activity
 * layout, and inflates that layout into this type. It has no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding2 extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  public final TextInputEditText inputEdit;
  public final TextInputLayout inputLayout;
  public TextInputBinding2(
      Object bindingComponent,
      View root,
      TextInputEditText inputEdit,
      TextInputLayout inputLayout) {
    // Passes zero as the observable local field count.
    super(bindingComponent, root, NO_FLAGS);
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }

    public static TextInputBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component and casts the result.
        return (TextInputBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.register_password_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextInputBinding2 inflate(android.view.LayoutInflater inflater) {
        // Detached inflation: the caller adds the root view.
        return inflate(inflater, null, false);
    }
}
