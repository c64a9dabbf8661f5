/*
 * Abstract binding for the search_ready_tags_fragment layout that holds a single RecyclerView. The
 * static inflate methods create the concrete subclass through the default binding component. The
 * constructor only stores the list view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding5 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final RecyclerView list;

    public RecyclerBinding5( Object bindingComponent, View localVariableBinding,
         RecyclerView list
        ) {
        // Reserves no observable local field slots.
        super(bindingComponent, localVariableBinding, 0);
        this.list = list;
    }

    public static RecyclerBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the layout inflates to another binding class.
        return (RecyclerBinding5) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_ready_tags_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller attaches the returned root itself.
     */
    public static RecyclerBinding5 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
