/*
 * Abstract data-binding holder that exposes one FrameLayout through frameContainer. It reserves no
 * observable slots and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {

    public static final int sViewsWithIds;

    static {
        sViewsWithIds = 0;
    }

    public final FrameLayout frameContainer;

    public FrameContentBinding(Object o, View root, FrameLayout frameContainer) {
        super(o, root, 0);
        this.frameContainer = frameContainer;
    }
}
