package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for layouts whose only referenced view is a RecyclerView.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {
    public static final int FLAGS_NONE = 0;
    public final RecyclerView recyclerView;
    
    public RecyclerViewBinding(final Object o, final View view, final RecyclerView recyclerView) {
        // The 0 is the count of observed local fields, so subclasses register none.
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }
}
