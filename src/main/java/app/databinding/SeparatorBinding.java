/*
 * Binds episode_list_comic_notice: a divider view and a title text, with no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SeparatorBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public final View divider;

    public final MaterialTextView titleText;

    /**
     * This constructor takes the root first and the binding component last. It passes them on to
     * the superclass in the superclass's own order, with zero observable fields.
     */
    public SeparatorBinding(View root, View divider, MaterialTextView titleText, Object _bindingComponent) {
        super(_bindingComponent, root, 0);
        this.divider = divider;
        this.titleText = titleText;
    }

    public static SeparatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (SeparatorBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.episode_list_comic_notice, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SeparatorBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent view, so the root is returned detached.
        return inflate(inflater, null, false);
    }
}
