/*
 * Holds the single FrameLayout of the books_activity layout and creates the concrete binding from
 * that layout through the default component. The base constructor is given 0, so no observable
 * slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding6 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final FrameLayout frameLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameBinding6(final Object bindingComponent, final View root, final FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }

    public static FrameBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the default component maps books_activity to a subclass of this
        // type.
        return (FrameBinding6) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.books_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrameBinding6 inflate(android.view.LayoutInflater inflater) {
        // Passes no parent and no attach, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }
}
