/*
 * Abstract base binding holding a dialog form's title text, text input, confirm and cancel buttons
 * and progress indicator, all supplied by a subclass's constructor. It declares no bound
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogFormBinding extends ViewDataBinding {

    public static final int NONE;

    public final MaterialTextView titleText;

    public final TextInputEditText inputField;

    public final MaterialButton confirmButton;

    public final CircularProgressIndicator progressIndicator;

    public final MaterialButton cancelButton;

    static {
        NONE = 0;
    }

    public DialogFormBinding(Object _bindingComponent, View _root
        , MaterialTextView titleText
        , TextInputEditText inputField
        , MaterialButton confirmButton
        , CircularProgressIndicator progressIndicator
        , MaterialButton cancelButton
    ) {
        // The 0 reserves no local observable-field slots, so nothing in this class is watched for
        // changes.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.inputField = inputField;
        this.confirmButton = confirmButton;
        this.progressIndicator = progressIndicator;
        this.cancelButton = cancelButton;
    }

}
