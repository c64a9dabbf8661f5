/*
 * Abstract base binding for a coin product row with price, title and bonus text views, carrying a
 * CoinProduct and a MembershipState as bound variables; a subclass implements both setters to
 * store them and fill the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.presenter.billing.model.CoinProduct;

import app.membership.MembershipState;

public abstract class CoinProductBinding2 extends ViewDataBinding  {

    public CoinProduct mProduct;
    public MembershipState mHandler;

    public CoinProductBinding2(Object _bindingComponent, View _root
        , com.google.android.material.textview.MaterialTextView priceText
        , com.google.android.material.textview.MaterialTextView productTitle
        , com.google.android.material.textview.MaterialTextView bonusText
    ) {
        // The third argument is the number of observable local fields; zero means this base
        // registers none.
        super(_bindingComponent, _root, 0);
        this.priceText = priceText;
        // The productTitle parameter is stored as titleText.
        this.titleText = productTitle;
        this.bonusText = bonusText;
    }

    public final com.google.android.material.textview.MaterialTextView priceText;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView bonusText;

    public abstract void setProduct(CoinProduct product);
    public abstract void setHandler(MembershipState handler);
}
