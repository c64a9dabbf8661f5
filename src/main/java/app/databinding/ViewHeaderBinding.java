/*
 * Abstract base binding for a user balance header: header, divider and footer views plus title,
 * subtitle and footer texts, bound to a BalanceViewModelBase from the main2 package. The inflate
 * methods build it from the main_navigation_user_balance_fragment layout with the default binding
 * component, and a subclass implements setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.main2.BalanceViewModelBase;

public abstract class ViewHeaderBinding extends ViewDataBinding  {

    public static final int layoutId = 0;
    public BalanceViewModelBase mModel;

    public ViewHeaderBinding(Object _bindingComponent, View _root
        , View header
        , com.google.android.material.textview.MaterialTextView titleText
        , View divider
        , com.google.android.material.textview.MaterialTextView subtitle
        , View footer
        , com.google.android.material.textview.MaterialTextView footerText
    ) {
        // One observable local field is reserved, for a subclass to watch one value of the model.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.titleText = titleText;
        this.divider = divider;
        // The subtitle parameter is stored as subtitleText.
        this.subtitleText = subtitle;
        this.footer = footer;
        this.footerText = footerText;
    }

    public final View header;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final View divider;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    public final View footer;
    public final com.google.android.material.textview.MaterialTextView footerText;

    public abstract void setModel(BalanceViewModelBase model);

    public static ViewHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ViewHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.main_navigation_user_balance_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and false: built without parent layout parameters and left unattached.
     */
    public static ViewHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
