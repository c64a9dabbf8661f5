/*
 * Immutable value that bundles the payment method list with a banner, its position key, and the
 * coin product group and product it belongs to, with value-based equals, hashCode and toString
 * over all five fields.
 */
package app.billing4;

import app.coins.CoinProductGroup2;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import com.lorvarix.comics.presenter.billing.model.PaymentBanner;
import java.util.ArrayList;
import java.util.List;
import app.di7.Intrinsics;

public final class PaymentMethodResult {

    public final List paymentMethods;
    public final PaymentBanner paymentBanner;
    public final String bannerPosition;
    public final CoinProductGroup2 coinProductGroup;
    public final CoinProduct coinProduct;

    /**
     * bannerPosition, coinProductGroup and coinProduct are rejected when null; paymentMethods and
     * paymentBanner are stored without a check, and the list reference is kept as passed, so later
     * changes to that list show through.
     */
    public PaymentMethodResult(ArrayList arrayList, PaymentBanner paymentBanner, String bannerPosition, CoinProductGroup2 coinProductGroup, CoinProduct coinProduct) {
        Intrinsics.checkNotNullParameter(bannerPosition, "bannerPosition");
        Intrinsics.checkNotNullParameter(coinProductGroup, "coinProductGroup");
        Intrinsics.checkNotNullParameter(coinProduct, "coinProduct");
        this.paymentMethods = arrayList;
        this.paymentBanner = paymentBanner;
        this.bannerPosition = bannerPosition;
        this.coinProductGroup = coinProductGroup;
        this.coinProduct = coinProduct;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMethodResult)) {
            return false;
        }
        PaymentMethodResult paymentMethodResult = (PaymentMethodResult) other;
        // Two results are equal only when all five fields are equal, compared in declaration
        // order.
        if (!Intrinsics.areEqual(this.paymentMethods, paymentMethodResult.paymentMethods) || !Intrinsics.areEqual(this.paymentBanner, paymentMethodResult.paymentBanner) || !Intrinsics.areEqual(this.bannerPosition, paymentMethodResult.bannerPosition) || !Intrinsics.areEqual(this.coinProductGroup, paymentMethodResult.coinProductGroup) || !Intrinsics.areEqual(this.coinProduct, paymentMethodResult.coinProduct)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null banner contributes
        // 0, so equal results give equal hashes.
        int hashCode = this.paymentMethods.hashCode() * 31;
        PaymentBanner paymentBanner2 = this.paymentBanner;
        return this.coinProduct.hashCode() + ((this.coinProductGroup.hashCode() + androidx.datastore.preferences.protobuf.a_2.hashStep(this.bannerPosition, (hashCode + (paymentBanner2 == null ? 0 : paymentBanner2.hashCode())) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PaymentMethodResult(paymentMethods=" + this.paymentMethods + ", paymentBanner=" + this.paymentBanner + ", bannerPosition=" + this.bannerPosition + ", coinProductGroup=" + this.coinProductGroup + ", coinProduct=" + this.coinProduct + ")";
    }
}
