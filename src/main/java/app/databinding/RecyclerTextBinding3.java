/*
 * Keeps the list and title views of the home section layout and the item to bind. inflate uses
 * inflateInternal with the default component, which returns the concrete subclass, and casts the
 * result to this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.statelive.BaseViewModelC;

/**
 * Base of the home's undefined comic section: a title over a list. Passing 1 to super reserves
 * the observed title slot; UndefinedComicBinding implements setItem.
 */
public abstract class RecyclerTextBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MaterialTextView title;
    @Bindable
    public BaseViewModelC mItem;

    /**
     * The constructor only stores the views; the subclass finds them and passes them in.
     */
    public RecyclerTextBinding3(Object _bindingComponent, View _root, RecyclerView list, MaterialTextView title) {
        super(_bindingComponent, _root, 1);
        this.list = list;
        this.title = title;
    }

    public abstract void setItem(@Nullable BaseViewModelC Item);

    public static RecyclerTextBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RecyclerTextBinding3) ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_undefined_comic_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
