/*
 * Abstract binding that holds a button and two text views, plus public fields for visibility,
 * enabled, title, subtitle, selection and text. Subclasses fill those fields through the abstract
 * setters. It reserves no observable local fields, so views change only through those setter calls
 * and the subclass's binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public Boolean mvisible;
    public Boolean menabled;
    public String mtitle;
    public String msubtitle;
    public Boolean mselected;
    public String mtext;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialTextView textView;
    @NonNull
    public final MaterialTextView textViewTwo;

    /**
     * The root view comes first and the binding component last, which is the reverse of the base
     * constructor's order. Callers must match this signature rather than the base one.
     */
    public ButtonTextBinding( View localVariableBinding, MaterialButton button,
        MaterialTextView textView,
        MaterialTextView textViewTwo, Object bindingComponent) {

        super(bindingComponent, localVariableBinding, 0);
                this.button = button;
                this.textView = textView;
                this.textViewTwo = textViewTwo;
        }

    /**
     * A nullable Boolean lets a caller pass null instead of true or false; how null is treated is
     * left to the implementing subclass.
     */
    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setSelected(@Nullable Boolean selected);

}
