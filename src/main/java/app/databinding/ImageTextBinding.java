package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one icon view. The text variable is set through setText, which a subclass implements.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    public String text;
    public static final int layoutId;
    public final AppCompatImageView iconView;
    
    public ImageTextBinding(final Object bindingComponent, final View view, final AppCompatImageView iconView) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
    }
    
    public abstract void setText(final String p0);
    
    static {
        layoutId = 0;
    }
}
