/*
 * Abstract binding for a layout with a RecyclerView list, a title text and one bindable
 * SectionViewModel item. It reserves one observable slot for change tracking and leaves setItem to
 * a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.statelive.SectionViewModel;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MaterialTextView title;
    @Bindable
    public SectionViewModel mItem;

    public RecyclerTextBinding(Object _bindingComponent, View _root
        , RecyclerView list
        , MaterialTextView title
    ) {
        super(_bindingComponent, _root, 1);
        this.list = list;
        this.title = title;
    }
    public abstract void setItem(@Nullable SectionViewModel Item);
}
