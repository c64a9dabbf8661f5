/*
 * Holds the view references of an item layout with a title, an action button, a divider and two
 * included bindings. The constructor only stores these views, and the binding logic belongs to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBaseBinding extends ViewDataBinding {

    // fields
    public final MaterialTextView titleText;
    public final ToggleButtonBinding includedBinding;
    public final ComicViewerSettingsBinding includedBinding2;
    public final MaterialButton actionButton;
    public final View divider;
    public final ConstraintLayout container;
    
    public static final int layoutId = 0;
    
    /**
     * The parameter order differs from the field order, so callers must pass the views by position
     * exactly as listed here.
     */
    public ItemBaseBinding(Object bindingComponent, View view, 
        MaterialTextView titleText
        , ToggleButtonBinding includedBinding
        , View divider
        , ConstraintLayout container
        , ComicViewerSettingsBinding includedBinding2
        , MaterialButton actionButton
    ) {
        // two observable local fields
        super(bindingComponent, view, 2);
        this.titleText = titleText;
        this.includedBinding = includedBinding;
        this.divider = divider;
        this.container = container;
        this.includedBinding2 = includedBinding2;
        this.actionButton = actionButton;
    }
}
