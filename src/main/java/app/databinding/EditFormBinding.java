/*
 * Holds the views of the delete_account_activity layout as final fields, including a nested
 * binding for an included toolbar layout. The inflate methods build an instance through
 * inflateInternal with the default binding component. The account-deletion getters return some of
 * those same fields under other names, so a caller can reach one widget through either name.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class EditFormBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final MaterialTextView helperText;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final ComicViewerSettingsBinding toolbar;

  /**
   * The parameter order differs from the field order; callers must pass the views in this
   * parameter order, not by field position.
   */
  public EditFormBinding(Object _bindingComponent, View _root,
      MaterialButton confirmButton, TextInputEditText emailInput, TextInputLayout nameInputLayout,
      MaterialTextView errorText, ComicViewerSettingsBinding toolbar, RadioGroup genderGroup,
      TextInputEditText nameInput, MaterialTextView helperText, AppBarLayout appBar) {
    // The final argument 1 reserves one observable local-field slot in the base class.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.confirmButton = confirmButton;
    this.emailInput = emailInput;
    this.errorText = errorText;
    this.genderGroup = genderGroup;
    this.helperText = helperText;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.toolbar = toolbar;
  }

    public static EditFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes that inflating delete_account_activity yields an EditFormBinding
        // subclass.
        return (EditFormBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.delete_account_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditFormBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /** The views of delete_account_activity under the names the deletion screen reads them by. */
    public RadioGroup getAccountDeletionSettingsRadioGroup() {
        return genderGroup;
    }

    /**
     * Each getter returns an existing field rather than a separate view: the reason input is
     * nameInput, the password input is emailInput, its layout is nameInputLayout and its title is
     * errorText.
     */
    public TextInputEditText getAccountDeletionSettingsReasonInput() {
        return nameInput;
    }

    public TextInputEditText getAccountDeletionSettingsPasswordInput() {
        return emailInput;
    }

    public TextInputLayout getAccountDeletionSettingsPasswordInputLayout() {
        return nameInputLayout;
    }

    public MaterialTextView getAccountDeletionSettingsPasswordInputTitle() {
        return errorText;
    }
}
