/*
 * Abstract binding for the membership_settings_notice_fragment layout. It exposes one title text
 * view and provides static inflate helpers built on inflateInternal with the default binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBinding2 extends ViewDataBinding {

    public static final int version = 0;

    public final MaterialTextView titleText;

    public TitleTextBinding2(Object obj, View view, MaterialTextView titleText) {
        // 0 observable-field slots, since the class has no variables.
        super(obj, view, 0);
        this.titleText = titleText;
    }

    public static TitleTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes the layout's generated binding extends this class.
        return (TitleTextBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.membership_settings_notice_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TitleTextBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is returned unattached.
        return inflate(inflater, null, false);
    }
}
