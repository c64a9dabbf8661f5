/*
 * Abstract base binding for a dialog layout with a positive and a negative button, carrying a
 * presenter and two click listeners as bound variables. The static inflate methods build a
 * concrete instance from the push_agreement_dialog_fragment layout with the default binding
 * component, and a subclass implements the three setters that store the variables and rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pushsettings.PushAgreementViewModel;

public abstract class DialogButtonsBinding extends ViewDataBinding  {

    public static final int layoutId = 0;
    public PushAgreementViewModel mPresenter;
    public View.OnClickListener mPositiveClickListener;
    public View.OnClickListener mNegativeClickListener;

    public DialogButtonsBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton positiveButton
        , com.google.android.material.button.MaterialButton negativeButton
    ) {
        // One observable local field is reserved, so a subclass can track one observable value for
        // change notifications.
        super(_bindingComponent, _root, 1);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public final com.google.android.material.button.MaterialButton positiveButton;
    public final com.google.android.material.button.MaterialButton negativeButton;

    public abstract void setPositiveClickListener(View.OnClickListener positiveClickListener);
    public abstract void setNegativeClickListener(View.OnClickListener negativeClickListener);
    public abstract void setPresenter(PushAgreementViewModel presenter);

    public static DialogButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (DialogButtonsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.push_agreement_dialog_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view is created without layout parameters from a
     * parent and is left unattached for the caller to add.
     */
    public static DialogButtonsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
