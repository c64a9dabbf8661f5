/*
 * Binds adult_authentication_activity and exposes only its FrameLayout container, with no
 * variables and no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public final FrameLayout container;

    public FrameBinding(Object _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public static FrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component. The cast relies on this layout producing a
        // FrameBinding.
        return (FrameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.adult_authentication_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrameBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root to its window
        // or hierarchy.
        return inflate(inflater, null, false);
    }
}
