/*
 * Abstract binding for the coin_expiration_schedules_settings_item_header layout with a single
 * CoinViewModelBase variable, plus an inflate helper that uses the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.balance.CoinViewModelBase;

public abstract class FilterBinding extends ViewDataBinding {
    public FilterBinding(Object _bindingComponent, View _root) {
        // Two observable field slots are reserved for the subclass to register.
        super(_bindingComponent, _root, 2);
    }

    public abstract void setFilter(@Nullable CoinViewModelBase filter);

    @Nullable
    public CoinViewModelBase mFilter;

    public static FilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FilterBinding) ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.coin_expiration_schedules_settings_item_header, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
