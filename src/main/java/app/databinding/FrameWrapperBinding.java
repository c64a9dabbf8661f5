/*
 * Abstract binding for the settings notification activity layout, exposing its FrameLayout as
 * frameHolder and observing no fields. Both inflate methods go through the default data binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameWrapperBinding extends ViewDataBinding
{
    public static final int DEFAULT_ID = 0;
    
    @NonNull
    public final FrameLayout frameHolder;
    
    public FrameWrapperBinding(@Nullable final Object o, @NonNull final View view, @NonNull final FrameLayout frameHolder) {
        super(o, view, 0);
        this.frameHolder = frameHolder;
    }

    public static FrameWrapperBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FrameWrapperBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.settings_notification_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to place the returned root
     * view.
     */
    public static FrameWrapperBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
