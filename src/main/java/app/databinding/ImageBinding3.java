/*
 * Abstract binding for the series_banner_item layout that holds one image view. The static inflate
 * methods create the concrete subclass through the default binding component. The constructor only
 * stores the image that was already resolved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final AppCompatImageView image;

    public ImageBinding3( Object bindingComponent, View localVariableBinding,
         AppCompatImageView image
        ) {
        // Zero local field slots means nothing on this binding is observed for changes.
        super(bindingComponent, localVariableBinding, 0);
        this.image = image;
    }

    public static ImageBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast fails with ClassCastException if the inflated layout yields a different binding
        // class.
        return (ImageBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.series_banner_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller places the returned root view.
     */
    public static ImageBinding3 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
