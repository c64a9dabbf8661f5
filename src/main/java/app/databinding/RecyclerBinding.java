package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes a single list. No variables and no observable fields.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public final RecyclerView list;

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }
}
