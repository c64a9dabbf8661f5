package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This binding holds only a RecyclerView. It has no variables and 0 observed fields.
 */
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
        super(bindingComponent, localVariableBinding, 0);
        this.list = list;
    }
}
