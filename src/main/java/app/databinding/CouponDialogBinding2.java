/*
 * Holds direct references to the views of the email_verification_activity layout and inflates that
 * layout through the data binding runtime. The inflate method returns the binding the runtime
 * builds, cast to this type. Four getters expose some of the views under other names, and a screen
 * reads the field, the confirm button and the two description texts through them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class CouponDialogBinding2 extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block below.
     */
    public static final int BINDING_INDEX;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.google.android.material.textfield.TextInputEditText codeInput;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final com.google.android.material.textview.MaterialTextView errorText;
    public final com.google.android.material.textview.MaterialTextView headerText;
    public final com.google.android.material.textview.MaterialTextView messageText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ComicViewerSettingsBinding toolbarLayout;

    static {
        BINDING_INDEX = 0;
    }

    /**
     * Parameters arrive in a different order from the field declarations, so each is matched by
     * name, not position. The 1 passed to the superclass is the number of observable local fields
     * the runtime reserves for this binding.
     */
    public CouponDialogBinding2(Object bindingComponent, View rootView, com.google.android.material.appbar.AppBarLayout appBar, com.google.android.material.button.MaterialButton confirmButton, com.google.android.material.textview.MaterialTextView headerText, com.google.android.material.textview.MaterialTextView messageText, com.google.android.material.textview.MaterialTextView errorText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, ComicViewerSettingsBinding toolbarLayout, com.google.android.material.textfield.TextInputEditText codeInput) {
        super(bindingComponent, rootView, 1);
        this.appBar = appBar;
        this.confirmButton = confirmButton;
        this.headerText = headerText;
        this.messageText = messageText;
        this.errorText = errorText;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.codeInput = codeInput;
    }

    /** The code field, under the name the verification screen reads it by. */
    public com.google.android.material.textfield.TextInputEditText getField() {
        return codeInput;
    }

    public com.google.android.material.button.MaterialButton getButtonConfirm() {
        return confirmButton;
    }

    /** The text holding the resend and change-email links (email_verification_description). */
    public com.google.android.material.textview.MaterialTextView getDescriptionText() {
        // Returns the header view; messageText has no getter here and is reached only through its
        // public field.
        return headerText;
    }

    /** The text naming the address the code was sent to (email_verification_guide). */
    public com.google.android.material.textview.MaterialTextView getVerificationDescriptionText() {
        // Backed by errorText, so text written through this getter shows in that view.
        return errorText;
    }

    public static CouponDialogBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in its
        // own hierarchy, for example as content.
        return (CouponDialogBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.email_verification_activity, null,
                false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
