/*
 * Binds the excluded-genres dialog layout: two buttons, an item list, a message text and a footer
 * container, all driven by one ExcludedGenresEditorViewModel variable. Create it with inflate,
 * then pass the model to setDetailModel so that the generated subclass can evaluate the layout's
 * expressions.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ExcludedGenresEditorViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DetailButtonBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final RecyclerView itemList;

    public final MaterialTextView messageText;

    public final ConstraintLayout footer;

    public ExcludedGenresEditorViewModel detailModel;

    public DetailButtonBinding(Object _bindingComponent, View _root, MaterialButton primaryButton, MaterialButton secondaryButton, RecyclerView itemList, MaterialTextView messageText, ConstraintLayout footer) {
        // One observable-field slot is reserved for the subclass's change listeners.
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.itemList = itemList;
        this.messageText = messageText;
        this.footer = footer;
    }

    public abstract void setDetailModel(ExcludedGenresEditorViewModel detailModel);

    public static DetailButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates home_order_excluded_genres_dialog_fragment with the default component and casts
        // the result to this binding type.
        return (DetailButtonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_order_excluded_genres_dialog_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DetailButtonBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }
}
