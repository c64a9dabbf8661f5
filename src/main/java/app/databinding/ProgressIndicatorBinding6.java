/*
 * Abstract binding base shared by layouts with a root view and a circular progress indicator.
 * Subclasses implement setViewModel to store and apply the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zaldaro.ui.ZaldaRoLoadingViewHolder;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Base binding holding a root view and a circular progress indicator. The viewModel variable is a
 * ZaldaRoLoadingViewHolder.
 */
public abstract class ProgressIndicatorBinding6 extends ViewDataBinding
{
    public static final int DEFAULT_ID = 0;
    
    public ZaldaRoLoadingViewHolder viewModel;
    
    @NonNull
    public final View rootView;
    
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    
    /**
     * Takes the layout view first and the binding component last, then passes them in the parent's
     * order with zero observed fields.
     */
    public ProgressIndicatorBinding6(@NonNull final View view, @NonNull final View rootView, @NonNull final CircularProgressIndicator progressIndicator, @Nullable final Object o) {
        super(o, view, 0);
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
    }
    
    public abstract void setViewModel(@Nullable final ZaldaRoLoadingViewHolder viewModel);
}
