/*
 * Abstract binding for the change_email_activity layout, holding email and password inputs and
 * their TextInputLayout wrappers. The concrete binding is created through the default component's
 * inflate. Two accessors return the same input fields under longer names, so reading either name
 * gives the same view objects.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextFieldsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextFieldsBinding(final Object bindingComponent, final View root, final TextInputEditText emailInput, final TextInputEditText passwordInput, final TextInputLayout emailLayout, final TextInputLayout passwordLayout) {
        // No observable slots are reserved, because the binding only holds view references.
        super(bindingComponent, root, 0);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
    }

    public static TextFieldsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the default component maps change_email_activity to a subclass of
        // this type.
        return (TextFieldsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.change_email_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextFieldsBinding inflate(android.view.LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    /** The new address field, under the name the change-email screen reads it by. */
    public TextInputEditText getChangeEmailTextInputEditTextEmail() {
        return emailInput;
    }

    /** The password field, under the name the change-email screen reads it by. */
    public TextInputEditText getChangeEmailTextInputEditTextPassword() {
        return passwordInput;
    }
}
