package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    public final FrameLayout body;
    public final ButtonTextBinding header;

    public ContentBinding(Object o, View root, ButtonTextBinding header, FrameLayout body) {
        // One observed-field slot is reserved. header is a nested binding rather than a view.
        super(o, root, 1);
        this.header = header;
        this.body = body;
    }
}
