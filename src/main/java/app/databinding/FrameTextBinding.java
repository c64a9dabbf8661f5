/*
 * Abstract binding for the home_order_concept_ranking_fragment layout that holds a FrameLayout
 * container and a MaterialTextView, with inflate helpers that go through the data binding runtime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {

    public FrameTextBinding(java.lang.Object _bindingComponent, View _root
        ,@NonNull final android.widget.FrameLayout container
        ,@NonNull final com.google.android.material.textview.MaterialTextView textView
    ) {
        // No variables or observed fields, so the tracked field count is zero.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.textView = textView;
    }


    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textView;

    /**
     * The runtime creates the concrete class registered for the layout, which is then cast to this
     * abstract type.
     */
    public static FrameTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FrameTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_order_concept_ranking_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, so the caller must attach the root afterwards.
     */
    public static FrameTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
