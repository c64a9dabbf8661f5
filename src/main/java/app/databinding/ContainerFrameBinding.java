package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout exposing only frameContainer. It reserves no observable slots.
 */
public abstract class ContainerFrameBinding extends ViewDataBinding
{
    public static final int DEFAULT_ID = 0;
    
    @NonNull
    public final FrameLayout frameContainer;
    
    public ContainerFrameBinding(@Nullable final Object o, @NonNull final View view, @NonNull final FrameLayout frameContainer) {
        super(o, view, 0);
        this.frameContainer = frameContainer;
    }
}
