/*
 * Declares the views of a collection section layout and a CollectionListComicUIModel variable
 * whose setter subclasses must supply. The views are a title text, a footer text, a RecyclerView
 * and a ConstraintLayout container. The static inflate helpers load
 * collection_list_episodes_fragment with the default binding component and cast the result to this
 * type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.episode.CollectionListComicUIModel;

public abstract class SectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SectionBinding(Object _bindingComponent, View _root
        , com.google.android.material.textview.MaterialTextView titleText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.textview.MaterialTextView footerText
    ) {
        // No local observable fields are tracked, so this layout registers no change listeners of
        // its own.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.container = container;
        this.footerText = footerText;
    }
    public abstract void setViewModel(@Nullable CollectionListComicUIModel viewModel);

    @Nullable
    public CollectionListComicUIModel getViewModel() {
        // Returns mViewModel, which stays null until something assigns it.
        return mViewModel;
    }

    public CollectionListComicUIModel mViewModel;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView footerText;

    public static SectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (SectionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.collection_list_episodes_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SectionBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated view detached.
        return inflate(inflater, null, false);
    }
}
