/*
 * Abstract data-binding base for a layout with one MaterialButton. The constructor hands the root
 * view and binding component to ViewDataBinding with zero observed fields, and subclasses
 * implement the setters for the two nullable Boolean variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AgreementButtonsBinding extends ViewDataBinding {

    public Boolean disagreeState;

    public Boolean agreeState;

    @NonNull
    public final MaterialButton button;

    public AgreementButtonsBinding(View root,
            MaterialButton button,
            Object bindingComponent) {
        super(bindingComponent,
                root,
                0);
        this.button = button;
    }

    public abstract void setDisagreeState(@Nullable Boolean disagreeState);

    public abstract void setAgreeState(@Nullable Boolean agreeState);
}
