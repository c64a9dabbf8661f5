/*
 * Abstract binding for permission_agreement_activity that exposes a RecyclerView and a
 * MaterialButton, with no variables or observed values. Both inflate overloads resolve that layout
 * with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final MaterialButton actionButton;

    static {
        ZERO = 0;
    }

    public RecyclerButtonBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerList
        , MaterialButton actionButton
    ) {
        // No observable slots are reserved.
        super(_bindingComponent, _root, 0);
        this.recyclerList = recyclerList;
        this.actionButton = actionButton;
    }

    public static RecyclerButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (RecyclerButtonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.permission_agreement_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the caller attaches the returned root itself.
     */
    public static RecyclerButtonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
