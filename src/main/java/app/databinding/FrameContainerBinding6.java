/*
 * Base binding for a layout whose one exposed view is a FrameLayout container. The inflate
 * overloads inflate one fixed layout through the default binding component and cast the result to
 * this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

abstract public class FrameContainerBinding6 extends ViewDataBinding {
    public final FrameLayout container;
    public FrameContainerBinding6(Object _bindingComponent, View _root, FrameLayout container) {
        // Zero means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
    public static final int DEFAULT_FLAG = 0;

    public static FrameContainerBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FrameContainerBinding6) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.membership_settings_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrameContainerBinding6 inflate(android.view.LayoutInflater inflater) {
        // The result has no parent and is not attached, so the caller must add its root view
        // itself.
        return inflate(inflater, null, false);
    }
}
