/*
 * Abstract data binding exposing a FrameLayout container and a Toolbar, with static helpers that
 * inflate one fixed layout resource through the data binding default component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarContainerBinding(Object bindingComponent, View root, FrameLayout container, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.toolbar = toolbar;
    }

    public static ToolbarContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and builds its binding; the cast needs that layout's
        // generated binding to be a ToolbarContainerBinding.
        return (ToolbarContainerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.appboy_content_cards_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment, so the root's XML layout parameters are not resolved against a
     * parent; the caller adds the root to a hierarchy itself.
     */
    public static ToolbarContainerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
