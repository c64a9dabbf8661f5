/*
 * Abstract binding that exposes the FrameLayout of the recent-books activity layout and inflates
 * that layout through the default data binding component. The concrete class chosen by data
 * binding supplies the views, and this base declares no observed fields (count 0).
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerFrameBinding extends ViewDataBinding
{
    public static final int DEFAULT_ID = 0;
    
    @NonNull
    public final FrameLayout frameContainer;
    
    public ContainerFrameBinding(@Nullable final Object o, @NonNull final View view, @NonNull final FrameLayout frameContainer) {
        super(o, view, 0);
        this.frameContainer = frameContainer;
    }

    public static ContainerFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ContainerFrameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.recent_books_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    public static ContainerFrameBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
