/*
 * Abstract binding for the sign_up_verification_code_fragment layout, holding a title, an input
 * field, an action button and a progress indicator. It declares no variables and reserves no
 * observable slots. A subclass assigns the views, and the static inflate methods create it through
 * the default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final MaterialTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressButtonBinding(Object component, View root, CircularProgressIndicator progressIndicator, MaterialTextView titleText, TextInputEditText inputEditText, MaterialButton actionButton) {
        // The constructor's parameter order differs from the field declaration order, so
        // subclasses must pass the views in exactly this sequence.
        super(component, root, 0);
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.inputEditText = inputEditText;
        this.actionButton = actionButton;
    }

    public static ProgressButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only if sign_up_verification_code_fragment resolves to a subclass of this
        // type.
        return (ProgressButtonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.sign_up_verification_code_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProgressButtonBinding inflate(android.view.LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }
}
