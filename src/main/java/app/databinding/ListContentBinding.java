package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding that holds an included loading indicator and a list.
 */
public abstract class ListContentBinding extends ViewDataBinding {

    public final ComponentLoadingIndicatorBinding loadingIndicator;
    public final RecyclerView list;

    public ListContentBinding(Object _bindingComponent, View _root, ComponentLoadingIndicatorBinding loadingIndicator, RecyclerView list
    ) {
        // Allows 1 observable local field for subclasses to register.
        super(_bindingComponent, _root, 1);
        this.loadingIndicator = loadingIndicator;
        this.list = list;
    }

    public static final int defaultId = 0;

}
