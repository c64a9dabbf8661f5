/*
 * Declares an abstract binding holding one FrameLayout. Its static inflate helpers build it from
 * the coin_expiration_schedules_settings_activity layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerOnlyBinding extends ViewDataBinding {
    public static final int UNSET;
    public final FrameLayout frameContainer;

    static {
        UNSET = 0;
    }

    public FrameContainerOnlyBinding(Object bindingComponent, View root, FrameLayout frameContainer) {
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
    }

    public static FrameContainerOnlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding, cast here to this type.
        return (FrameContainerOnlyBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.coin_expiration_schedules_settings_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrameContainerOnlyBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is inflated detached, and the caller
        // must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }
}
