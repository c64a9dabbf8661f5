/*
 * Abstract binding for a filter layout with two chip groups, their title texts, reset and apply
 * buttons and two spacer views, plus a CoinPurchaseState view model. The static bind method wraps
 * a view that has already been inflated, using the default binding component. setViewModel is left
 * to the concrete subclass.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.billing.coin.CoinPurchaseState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class GenreFilterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until something assigns it; this class never does.
     */
    public CoinPurchaseState viewModel;
    public final View topSpace;
    public final View bottomSpace;
    public final MaterialButton resetButton;
    public final MaterialButton applyButton;
    public final ChipGroup genreChips;
    public final ChipGroup typeChips;
    public final MaterialTextView genreTitle;
    public final MaterialTextView typeTitle;

    public GenreFilterBinding(Object _bindingComponent, View _root, View topSpace, View bottomSpace, MaterialButton resetButton, MaterialButton applyButton, ChipGroup genreChips, ChipGroup typeChips, MaterialTextView genreTitle, MaterialTextView typeTitle) {
        // Reserves two observed local field slots for the subclass to register.
        super(_bindingComponent, _root, 2);
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.resetButton = resetButton;
        this.applyButton = applyButton;
        this.genreChips = genreChips;
        this.typeChips = typeChips;
        this.genreTitle = genreTitle;
        this.typeTitle = typeTitle;
    }

    public abstract void setViewModel(CoinPurchaseState viewModel);

    /** Binds an inflated billing_recommend_dialog view with the default binding component. */
    public static GenreFilterBinding bind(@NonNull View view) {
        // The view must be the root of the given layout, and the cast relies on the library
        // returning a GenreFilterBinding subclass for that layout id.
        return (GenreFilterBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.lorvarix.comics.R.layout.billing_recommend_dialog);
    }
}
