/*
 * Abstract data-binding base for a layout with one MaterialButton and a nullable click-listener
 * variable whose setter subclasses supply. The static bind helper attaches a binding to an already
 * inflated billing_coin_info_dialog view, using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ClickableButtonBinding extends ViewDataBinding {

    public static final int NONE;

    public View.OnClickListener clickListener;

    @NonNull
    public final MaterialButton button;

    static {
        // Because NONE is assigned in the static block rather than at its declaration, it is not a
        // compile-time constant, so it is read at run time and cannot be used as a switch label.
        NONE = 0;
    }

    public ClickableButtonBinding(Object bindingComponent,
            View root,
            MaterialButton button) {
        super(bindingComponent,
                root,
                0);
        this.button = button;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /** Binds an inflated billing_coin_info_dialog view (either locale's copy) with the default binding component. */
    public static ClickableButtonBinding bind(@NonNull View view) {
        return (ClickableButtonBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.lorvarix.comics.R.layout.billing_coin_info_dialog);
    }
}
