/*
 * Declares five text views of a purchase info layout and a locale preferences variable, which a
 * concrete subclass receives through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding2.LocalePreferences;

public abstract class PurchaseInfoBinding extends ViewDataBinding {
    public static final int BINDING_INDEX;
    public final com.google.android.material.textview.MaterialTextView countText;
    public final com.google.android.material.textview.MaterialTextView descriptionText;
    public final com.google.android.material.textview.MaterialTextView priceText;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    public final com.google.android.material.textview.MaterialTextView titleText;

    public LocalePreferences item;

    static {
        // BINDING_INDEX is fixed at 0 for this binding.
        BINDING_INDEX = 0;
    }

    public PurchaseInfoBinding(Object bindingComponent, View rootView, com.google.android.material.textview.MaterialTextView countText, com.google.android.material.textview.MaterialTextView descriptionText, com.google.android.material.textview.MaterialTextView priceText, com.google.android.material.textview.MaterialTextView subtitleText, com.google.android.material.textview.MaterialTextView titleText) {
        // 0 tells the runtime this binding observes no LiveData or observable fields of its own.
        super(bindingComponent, rootView, 0);
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setItem(LocalePreferences item);

}
