/*
 * Holds the data and callbacks for a choice between two coin products, plus two observable Boolean
 * flags that CoinOptionClickListener reads and writes. The constructor stores every argument,
 * starts selected and checked at false, and then creates five listeners bound to this state with
 * indexes 0 to 4. Clicks change the flags and trigger the four callbacks, and selected decides
 * which product onProductSelected receives.
 */
package app.billing.coin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.lorvarix.comics.presenter.billing.model.CoinProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoinPurchaseState {
    @Nullable
    public final String firstProductName;
    @Nullable
    public final String secondProductName;
    @NonNull
    public final String notice;

    public CoinPurchaseState(
            @Nullable CoinProduct firstProduct,
            @Nullable String firstProductName,
            @Nullable CoinProduct secondProduct,
            @Nullable String secondProductName,
            @NonNull String notice,
            @NonNull Function1<? super CoinProduct, Unit> onProductSelected,
            @NonNull Function1<? super Boolean, Unit> onCheckedChanged,
            @NonNull Function0<Unit> onDismiss,
            @NonNull Function1<? super Boolean, Unit> onToggle) {
        this.firstProduct = firstProduct;
        this.firstProductName = firstProductName;
        this.secondProduct = secondProduct;
        this.secondProductName = secondProductName;
        this.notice = notice;
        this.onProductSelected = onProductSelected;
        this.onCheckedChanged = onCheckedChanged;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        // Both flags start as false rather than null; selected false means a purchase click
        // reports firstProduct.
        selected = new ObservableField<>(false);
        checked = new ObservableField<>(false);
        // Listeners are created last, after every field they read on click has been set, and each
        // keeps a reference to this state.
        deselectClickListener = new app.billing.coin.CoinOptionClickListener(this, 0);
        selectClickListener = new app.billing.coin.CoinOptionClickListener(this, 1);
        toggleClickListener = new app.billing.coin.CoinOptionClickListener(this, 2);
        purchaseClickListener = new CoinOptionClickListener(this, 3);
        // Index 4 has no case of its own and falls to the listener's default branch, which calls
        // onDismiss.
        dismissClickListener = new app.billing.coin.CoinOptionClickListener(this, 4);
    }

    @NonNull
    public final Function1<? super CoinProduct, Unit> onProductSelected;
    @NonNull
    public final Function1<? super Boolean, Unit> onCheckedChanged;
    @NonNull
    public final Function0<Unit> onDismiss;
    @NonNull
    public final Function1<? super Boolean, Unit> onToggle;

    public final CoinProduct firstProduct;
    public final CoinProduct secondProduct;
    public final ObservableField<Boolean> selected;
    public final ObservableField<Boolean> checked;
    public final CoinOptionClickListener deselectClickListener;
    public final CoinOptionClickListener selectClickListener;
    public final CoinOptionClickListener toggleClickListener;
    public final CoinOptionClickListener purchaseClickListener;
    public final CoinOptionClickListener dismissClickListener;
}
