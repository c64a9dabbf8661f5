/*
 * Binds change_password_activity: two TextInputEditText fields and two TextInputLayout containers,
 * with no variables. The named getters below return titleInput and contentInput, so the password
 * names and the generic field names refer to the same views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public final TextInputEditText titleInput;

    public final TextInputEditText contentInput;

    public final TextInputLayout titleLayout;

    public final TextInputLayout contentLayout;

    public TextInputBinding(Object _bindingComponent, View _root, TextInputEditText titleInput, TextInputEditText contentInput, TextInputLayout titleLayout, TextInputLayout contentLayout) {
        // Zero observable fields are tracked, so the typed text is read from the views themselves.
        super(_bindingComponent, _root, 0);
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
    }

    public static TextInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component and casts the result to this type.
        return (TextInputBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.change_password_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextInputBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates detached; the caller attaches the root, for example with setContentView.
        return inflate(inflater, null, false);
    }

    /** The current password field, under the name the password change screen reads it by. */
    public TextInputEditText getChangePasswordTextInputEditTextCurrent() {
        return titleInput;
    }

    /** The new password field, under the name the password change screen reads it by. */
    public TextInputEditText getChangePasswordTextInputEditTextNew() {
        return contentInput;
    }
}
