package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SearchViewModel;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a layout with a RecyclerView and a title text; subclasses implement setItem.
 */
public abstract class RecyclerTextBinding4 extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final MaterialTextView titleText;
    public SearchViewModel mItem;

    static {
        ZERO = 0;
    }

    public RecyclerTextBinding4(Object _bindingComponent, View _root
        , RecyclerView recyclerList
        , MaterialTextView titleText
    ) {
        // Reserves one local observable slot, so a subclass can register one observable at index
        // 0.
        super(_bindingComponent, _root, 1);
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
    public abstract void setItem(@Nullable SearchViewModel item);
}
