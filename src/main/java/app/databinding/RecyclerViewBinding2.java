/*
 * Abstract binding for the search preview comics fragment layout, whose only exposed view is a
 * RecyclerView. The inflate methods create it through the default data binding component, and no
 * fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding2 extends ViewDataBinding
{
    public static final int DEFAULT_ID = 0;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    public RecyclerViewBinding2(@Nullable final Object o, @NonNull final View view, @NonNull final RecyclerView recyclerView) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }

    public static RecyclerViewBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (RecyclerViewBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_preview_comics_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the view is returned detached and without layout
     * params from a parent.
     */
    public static RecyclerViewBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
