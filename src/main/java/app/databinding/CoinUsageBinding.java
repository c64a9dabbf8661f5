/*
 * Declares the binding for a coin usage row: four text views for title, price, balance and date,
 * and the CoinUsageInfo variable that a generated subclass reads when it fills them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.coin.usage.CoinUsageInfo;

public abstract class CoinUsageBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public final MaterialTextView titleText;

    public final MaterialTextView priceText;

    public final MaterialTextView balanceText;

    public final MaterialTextView dateText;

    public CoinUsageInfo coinUsage;

    public CoinUsageBinding(Object _bindingComponent, View _root, MaterialTextView titleText, MaterialTextView priceText, MaterialTextView balanceText, MaterialTextView dateText) {
        // The third argument is the number of observable local fields. It is zero here, so this
        // binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.priceText = priceText;
        this.balanceText = balanceText;
        this.dateText = dateText;
    }

    public abstract void setCoinUsage(CoinUsageInfo coinUsage);
}
