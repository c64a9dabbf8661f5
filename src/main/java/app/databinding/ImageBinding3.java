package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * This binding holds a single image view. It has no variables and 0 observed fields.
 */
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
        super(bindingComponent, localVariableBinding, 0);
        this.image = image;
    }
}
