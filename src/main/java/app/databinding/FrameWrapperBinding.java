package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing a single FrameLayout as frameHolder. It reserves no observable slots.
 */
public abstract class FrameWrapperBinding extends ViewDataBinding
{
    public static final int DEFAULT_ID = 0;
    
    @NonNull
    public final FrameLayout frameHolder;
    
    public FrameWrapperBinding(@Nullable final Object o, @NonNull final View view, @NonNull final FrameLayout frameHolder) {
        super(o, view, 0);
        this.frameHolder = frameHolder;
    }
}
