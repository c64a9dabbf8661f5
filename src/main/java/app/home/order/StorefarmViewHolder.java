/*
 * Holds a bound storefarm item with its lifecycle owner, a price formatter and a currency symbol.
 * It exposes actionView, whose Context OpenStorefarmCoroutine uses to start a link.
 */
package app.home.order;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ComicItemBinding6;
import app.recyclerview.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class StorefarmViewHolder extends BindingViewHolder {
    public final View actionView;
    public final String currencySymbol;
    public final LifecycleOwner owner;
    public final NumberFormat priceFormat;
    
    public StorefarmViewHolder(ComicItemBinding6 storefarmItemBinding, LifecycleOwner lifecycleOwner) {
        super(storefarmItemBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.owner = lifecycleOwner;
        // The symbol belongs to the currency of Locale.KOREA, whatever the device locale is.
        this.currencySymbol = Currency.getInstance(Locale.KOREA).getSymbol();
        // The formatter follows the default locale's currency style. Its fraction digits are
        // capped at 0 so amounts print as whole units: 1500.7 becomes 1501 under the default
        // HALF_EVEN rounding.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        currencyInstance.setMaximumFractionDigits(0);
        this.priceFormat = currencyInstance;
        View view = storefarmItemBinding.dividerView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.homeOrderStorefarmItemAction");
        this.actionView = view;
    }
    
    @Override
    public final void onDetached() {
    }
}
