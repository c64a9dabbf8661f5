/*
 * Abstract data binding for two MaterialButtons and a nullable ToggleViewModel variable set
 * through a subclass's setter. It reserves two local observable slots for that subclass, and its
 * static helpers inflate one fixed layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.ToggleViewModel;

public abstract class TwoButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;

    // variables
    @Nullable
    public ToggleViewModel buttonViewModel;

    public TwoButtonBinding(Object bindingComponent, View root, MaterialButton primaryButton, MaterialButton secondaryButton) {
        // 2 is the local field count: the number of LiveData or observable registrations a
        // subclass can hold.
        super(bindingComponent, root, 2);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setButtonViewModel(@Nullable ToggleViewModel viewModel);

    public static TwoButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates that layout through the default component; the cast throws ClassCastException
        // if the layout's binding is not a TwoButtonBinding.
        return (TwoButtonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_order_excluded_genres_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload with no parent and no attachment; the caller must add the returned binding's root
     * to a view hierarchy.
     */
    public static TwoButtonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
