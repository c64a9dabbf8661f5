/*
 * Handles a click by running one of several actions on a shared CoinPurchaseState, picked by the
 * index fixed at construction. Cases 0 and 1 write the selected flag. Case 2 flips the checked
 * flag and reports it. Case 3 reads selected to decide which product to report, then calls
 * onCheckedChanged, so a purchase click reports whichever option the last select or deselect click
 * left. CoinPurchaseState creates one listener for each index from 0 to 4.
 */
package app.billing.coin;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lorvarix.comics.presenter.billing.model.CoinProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoinOptionClickListener implements android.view.View.OnClickListener {
    public CoinOptionClickListener(@NonNull CoinPurchaseState owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    public final int index;

    @NonNull
    public final CoinPurchaseState owner;

    @Override
    public void onClick(View v) {
        // index picks the action: 0 deselect, 1 select, 2 toggle, 3 purchase, otherwise dismiss
        switch (index) {
            case 0:
                owner.selected.set(false);
                return;
            case 1:
                owner.selected.set(true);
                return;
            case 2:
                ObservableField<Boolean> checked = owner.checked;
                Boolean self = checked.get();
                // A null flag counts as false, so toggling from null stores true.
                if (self == null) {
                    self = false;
                }
                boolean newValue = !self;
                checked.set(newValue);
                // onToggle runs after the field is set, so it gets the same value that observers
                // of checked now hold.
                owner.onToggle.invoke(newValue);
                return;
            case 3:
                Boolean selected = owner.selected.get();
                if (selected == null) {
                    selected = false;
                }
                boolean isSecondOption = selected;
                Function1<? super CoinProduct, Unit> onProductSelected = owner.onProductSelected;
                // For example, after the index 1 listener sets selected to true, this branch
                // passes secondProduct; false or null passes firstProduct, which may itself be
                // null.
                if (isSecondOption) {
                    CoinProduct secondProduct = owner.secondProduct;
                    onProductSelected.invoke(secondProduct);
                } else if (!isSecondOption) {
                    CoinProduct firstProduct = owner.firstProduct;
                    onProductSelected.invoke(firstProduct);
                }
                owner.onCheckedChanged.invoke(isSecondOption);
                return;
            default:
                owner.onDismiss.invoke();
                return;
        }
    }
}
