package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout that holds a single RecyclerView and observes no fields.
 */
public abstract class ListBinding3 extends ViewDataBinding {
    public static final int defaultFlag = 0;

    @NonNull
    public final RecyclerView list;

    public ListBinding3(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.list = recyclerView;
    }
}
