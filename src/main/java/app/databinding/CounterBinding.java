package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.coin.CoinExpirationSchedule2;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base holding count, label and unit text views and a CoinExpirationSchedule2 view model. It
 * registers zero observable local fields.
 */
public abstract class CounterBinding extends ViewDataBinding {
    public static final int STATE_NONE = 0;
    public final MaterialTextView countText;
    public final MaterialTextView labelText;
    public final MaterialTextView unitText;
    public CoinExpirationSchedule2 viewModel;
    
    public CounterBinding(final Object o, final View view, final MaterialTextView countText, final MaterialTextView labelText, final MaterialTextView unitText) {
        super(o, view, 0);
        this.countText = countText;
        this.labelText = labelText;
        this.unitText = unitText;
    }
    
    public abstract void setViewModel(CoinExpirationSchedule2 p0);
}
