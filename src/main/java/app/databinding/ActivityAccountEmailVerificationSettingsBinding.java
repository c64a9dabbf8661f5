/*
 * Holds the views of the email verification code screen for its subclass and callers. The
 * constructor hands every view to CouponDialogBinding2 first and then keeps the same objects in
 * its own final fields. Code that reads either set of names therefore reaches one view tree, and
 * nothing is copied.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of email_verification_activity: the code entry screen that confirms an account's
 * email address. It has no variables. The same views stand in CouponDialogBinding2 under the names
 * the screen's helpers read.
 */
public abstract class ActivityAccountEmailVerificationSettingsBinding extends CouponDialogBinding2 {

    /**
     * Each field below is assigned from the matching constructor argument after the superclass has
     * received it, so it is the very object the superclass holds.
     */
    @NonNull
    public final AppBarLayout emailVerificationAppBar;
    @NonNull
    public final MaterialButton emailVerificationConfirmButton;
    @NonNull
    public final MaterialTextView emailVerificationDescription;
    @NonNull
    public final MaterialTextView emailVerificationError;
    @NonNull
    public final MaterialTextView emailVerificationGuide;
    @NonNull
    public final ConstraintLayout emailVerificationLayout;
    /** The included component_loading_indicator. */
    @NonNull
    public final ComicViewerSettingsBinding emailVerificationToolbarProgress;
    @NonNull
    public final TextInputEditText emailVerificationTextInputEditTextCode;

    /**
     * Java requires the superclass call to come first, so the fields set below are still unset
     * while the CouponDialogBinding2 constructor runs.
     */
    public ActivityAccountEmailVerificationSettingsBinding(Object bindingComponent, View root,
            AppBarLayout emailVerificationAppBar, MaterialButton emailVerificationConfirmButton,
            MaterialTextView emailVerificationDescription, MaterialTextView emailVerificationError,
            MaterialTextView emailVerificationGuide, ConstraintLayout emailVerificationLayout,
            ComicViewerSettingsBinding emailVerificationToolbarProgress,
            TextInputEditText emailVerificationTextInputEditTextCode) {
        // One observed local field: the included loading indicator.
        super(bindingComponent, root, emailVerificationAppBar, emailVerificationConfirmButton,
                emailVerificationDescription, emailVerificationError, emailVerificationGuide,
                emailVerificationLayout, emailVerificationToolbarProgress, emailVerificationTextInputEditTextCode);
        this.emailVerificationAppBar = emailVerificationAppBar;
        this.emailVerificationConfirmButton = emailVerificationConfirmButton;
        this.emailVerificationDescription = emailVerificationDescription;
        this.emailVerificationError = emailVerificationError;
        this.emailVerificationGuide = emailVerificationGuide;
        this.emailVerificationLayout = emailVerificationLayout;
        // The included loading indicator is kept as a binding, not a View, so its own views are
        // reached through that binding.
        this.emailVerificationToolbarProgress = emailVerificationToolbarProgress;
        this.emailVerificationTextInputEditTextCode = emailVerificationTextInputEditTextCode;
    }
}
