/*
 * Abstract binding base for the settings account email screen, holding seven views and no
 * variables or observable slots. Two accessors expose the separator and the bottom line view under
 * screen-specific names. inflate builds a concrete binding from that screen's layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class InfoRowBinding extends ViewDataBinding
{
    public static final int defaultFlag = 0;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final View separator;
    @NonNull
    public final View topLine;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Arguments are positional: root, container, separator, title text, subtitle text, top line,
     * bottom line, footer text.
     */
    public InfoRowBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, View view2, MaterialTextView materialTextView, MaterialTextView materialTextView2, View view3, View view4, MaterialTextView materialTextView3) {
        super(bindingComponent, view, 0);
        this.container = constraintLayout;
        this.separator = view2;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.topLine = view3;
        this.bottomLine = view4;
        this.footerText = materialTextView3;
    }

    /** The email row's action view of settings_account_email_fragment. */
    public View getSettingsAccountEmailContainerInformationAction() {
        return separator;
    }

    /** The password row's action view of settings_account_email_fragment. */
    public View getSettingsAccountEmailContainerPasswordAction() {
        return bottomLine;
    }

    /**
     * Unless attachToRoot is true, the parent only supplies layout parameters. When it is true,
     * the inflated layout is also added to the parent.
     */
    public static InfoRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (InfoRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.settings_account_email_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
