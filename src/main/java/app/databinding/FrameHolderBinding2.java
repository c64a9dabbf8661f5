/*
 * Abstract binding base that only holds one FrameLayout, frameView, passed in by a concrete
 * subclass; the zero count given to the parent means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameHolderBinding2 extends ViewDataBinding
{
    public static final int DEFAULT_ID = 0;
    
    @NonNull
    public final FrameLayout frameView;
    
    public FrameHolderBinding2(@Nullable final Object o, @NonNull final View view, @NonNull final FrameLayout frameView) {
        super(o, view, 0);
        this.frameView = frameView;
    }
}
