/*
 * Abstract data-binding base for the coin_expiration_schedules_settings_item layout. inflate
 * builds the concrete binding, and callers then pass it a view model through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.coin.CoinExpirationSchedulesSettingsUiModel;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base holding count, label and unit text views and a CoinExpirationSchedulesSettingsUiModel view model. It
 * registers zero observable local fields.
 */
public abstract class CounterBinding extends ViewDataBinding {
    public static final int STATE_NONE = 0;
    public final MaterialTextView countText;
    public final MaterialTextView labelText;
    public final MaterialTextView unitText;
    /**
     * Starts null; nothing in this base assigns it.
     */
    public CoinExpirationSchedulesSettingsUiModel viewModel;
    
    public CounterBinding(final Object o, final View view, final MaterialTextView countText, final MaterialTextView labelText, final MaterialTextView unitText) {
        super(o, view, 0);
        this.countText = countText;
        this.labelText = labelText;
        this.unitText = unitText;
    }
    
    /**
     * Declared here so callers can hand over a view model without knowing the concrete binding
     * class.
     */
    public abstract void setViewModel(CoinExpirationSchedulesSettingsUiModel viewModel);

    /**
     * Unlike the other bases in this package, there is no overload that takes only an inflater, so
     * callers always give the parent and the attach flag. The cast holds only if the layout's
     * binding extends CounterBinding.
     */
    public static CounterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (CounterBinding) ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.coin_expiration_schedules_settings_item, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
