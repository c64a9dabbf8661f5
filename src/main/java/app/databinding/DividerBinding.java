/*
 * Exposes the top and bottom views of a divider layout; no observable data is tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    public final View bottom;
    public final View top;

    public DividerBinding(View root, View top, View bottom, Object o) {
        super(o, root, 0);
        this.top = top;
        this.bottom = bottom;
    }
}
