/*
 * Abstract binding base for the home_comic_scheduled_latest_fragment layout. It exposes the
 * layout's RecyclerView and two text views, plus a BaseViewModelB slot that subclasses fill
 * through setViewModel. The static inflate methods inflate that layout through the data binding
 * library with its default component and cast the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.statelive.BaseViewModelB;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView bodyView;

    public BaseViewModelB mViewModel;

    static {
        NONE = 0;
    }

    public RecyclerTextBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.textview.MaterialTextView titleView
        , com.google.android.material.textview.MaterialTextView bodyView) {
        // The last argument is the number of local observable registrations that subclasses may
        // use, here one.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }
    public abstract void setViewModel(@Nullable BaseViewModelB ViewModel);

    /**
     * With attachToRoot true the inflated view is added to root; the one-argument form inflates
     * with no parent.
     */
    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (RecyclerTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_comic_scheduled_latest_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
