/*
 * Abstract binding for a layout of three divider views and a label, created through the static
 * inflate methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FooterDividerBinding extends ViewDataBinding {
    public static final int NONE;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    public final MaterialTextView label;

    static {
        NONE = 0;
    }

    public FooterDividerBinding(Object _bindingComponent, View _root
        , View topDivider
        , View middleDivider
        , View bottomDivider
        , MaterialTextView label
    ) {
        super(_bindingComponent, _root, 0);
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.label = label;
    }

    public static FooterDividerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates settings_information_container_fragment with the default binding component; the
        // cast succeeds only if that layout's generated binding is this type, else a
        // ClassCastException is thrown.
        return (FooterDividerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.settings_information_container_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FooterDividerBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the view tree unattached, for the caller
        // to add later.
        return inflate(inflater, null, false);
    }
}
