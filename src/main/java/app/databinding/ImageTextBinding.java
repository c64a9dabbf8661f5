/*
 * Abstract binding exposing one icon view and a text variable that a subclass sets through
 * setText. Its static inflate helpers build it from the layout resource passed to inflateInternal,
 * using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public String text;
    public static final int layoutId;
    public final AppCompatImageView iconView;
    
    public ImageTextBinding(final Object bindingComponent, final View view, final AppCompatImageView iconView) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
    }
    
    public abstract void setText(final String text);
    
    static {
        layoutId = 0;
    }

    public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ImageTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.billing_banner_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageTextBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the inflated view is left unattached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }
}
