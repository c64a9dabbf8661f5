package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding exposing a single RecyclerView. It reserves no observable slots.
 */
public abstract class RecyclerViewBinding2 extends ViewDataBinding
{
    public static final int DEFAULT_ID = 0;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    public RecyclerViewBinding2(@Nullable final Object o, @NonNull final View view, @NonNull final RecyclerView recyclerView) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }
}
