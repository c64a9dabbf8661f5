package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base class for layout binding.
 */
public abstract class InputFormBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final MaterialButton submitButton;
    public final TextInputEditText inputField;
    /**
     * loadingIndicator is a nested binding for an included layout, not a plain view.
     */
    public final ComicViewerSettingsBinding loadingIndicator;
    public final TextInputLayout inputLayout;

    public InputFormBinding2(Object _bindingComponent, View _root, MaterialButton submitButton,
            ComicViewerSettingsBinding loadingIndicator, TextInputEditText inputField,
            TextInputLayout inputLayout) {
        // 1 observable field slot is reserved for change tracking.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.loadingIndicator = loadingIndicator;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public static InputFormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (InputFormBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.password_recovery_dialog, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static InputFormBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The loading overlay's view, under the name the password recovery dialog reads it by. */
    public View getLoading() {
        return loadingIndicator.getRoot();
    }

    /** The email field, under the name the password recovery dialog reads it by. */
    public TextInputEditText getPasswordRecoveryTextInput() {
        return inputField;
    }

    /** The submit button, under the name the password recovery dialog reads it by. */
    public MaterialButton getSubmit() {
        return submitButton;
    }
}
