package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a FrameLayout container and its text view, with no variables and no observed-field
 * slots.
 */
public abstract class FrameTextBinding extends ViewDataBinding {

    public FrameTextBinding(java.lang.Object _bindingComponent, View _root
        ,@NonNull final android.widget.FrameLayout container
        ,@NonNull final com.google.android.material.textview.MaterialTextView textView
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.textView = textView;
    }


    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textView;
}
