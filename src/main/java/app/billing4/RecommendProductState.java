/*
 * Immutable value describing a coin product together with a recommended alternative, each with a
 * title and description, with value-based equals, hashCode and toString over all six fields.
 */
package app.billing4;

import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import app.library.Concat;
import app.di7.Intrinsics;

public final class RecommendProductState {

    public final CoinProduct coinProduct;
    public final String coinProductTitle;
    public final String coinProductDesc;
    public final CoinProduct recommendCoinProduct;
    public final String recommendCoinProductTitle;
    public final String recommendCoinProductDesc;

    /**
     * Both products and the recommended title must be non-null; the current product's title and
     * description and the recommended description may be null.
     */
    public RecommendProductState(CoinProduct coinProduct, String coinProductTitle, String coinProductDesc, CoinProduct coinProduct2, String recommendCoinProductTitle, String recommendCoinProductDesc) {
        Intrinsics.checkNotNullParameter(coinProduct, "coinProduct");
        Intrinsics.checkNotNullParameter(coinProduct2, "recommendCoinProduct");
        Intrinsics.checkNotNullParameter(recommendCoinProductTitle, "recommendCoinProductTitle");
        this.coinProduct = coinProduct;
        this.coinProductTitle = coinProductTitle;
        this.coinProductDesc = coinProductDesc;
        this.recommendCoinProduct = coinProduct2;
        this.recommendCoinProductTitle = recommendCoinProductTitle;
        this.recommendCoinProductDesc = recommendCoinProductDesc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendProductState)) {
            return false;
        }
        RecommendProductState recommendProductState = (RecommendProductState) other;
        // Equality compares all six fields in declaration order and stops at the first difference.
        if (!Intrinsics.areEqual(this.coinProduct, recommendProductState.coinProduct) || !Intrinsics.areEqual(this.coinProductTitle, recommendProductState.coinProductTitle) || !Intrinsics.areEqual(this.coinProductDesc, recommendProductState.coinProductDesc) || !Intrinsics.areEqual(this.recommendCoinProduct, recommendProductState.recommendCoinProduct) || !Intrinsics.areEqual(this.recommendCoinProductTitle, recommendProductState.recommendCoinProductTitle) || !Intrinsics.areEqual(this.recommendCoinProductDesc, recommendProductState.recommendCoinProductDesc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and each nullable string adds
        // 0 when null instead of throwing.
        int hashCode = this.coinProduct.hashCode() * 31;
        String coinProductTitle = this.coinProductTitle;
        // i stays 0 unless recommendCoinProductDesc is set, and is added last without a further
        // multiply.
        int i = 0;
        int hashCode2 = (hashCode + (coinProductTitle == null ? 0 : coinProductTitle.hashCode())) * 31;
        String coinProductDesc = this.coinProductDesc;
        int d = androidx.datastore.preferences.protobuf.a_2.hashStep(this.recommendCoinProductTitle, (this.recommendCoinProduct.hashCode() + ((hashCode2 + (coinProductDesc == null ? 0 : coinProductDesc.hashCode())) * 31)) * 31, 31);
        String recommendCoinProductDesc = this.recommendCoinProductDesc;
        if (recommendCoinProductDesc != null) {
            i = recommendCoinProductDesc.hashCode();
        }
        return d + i;
    }

    @Override
    public final String toString() {
        // Output follows the field order, as in RecommendProductState(coinProduct=...,
        // coinProductTitle=..., ...), and null strings appended by the builder print as null.
        StringBuilder sb = new StringBuilder("RecommendProductState(coinProduct=");
        sb.append(this.coinProduct);
        sb.append(", coinProductTitle=");
        sb.append(this.coinProductTitle);
        sb.append(", coinProductDesc=");
        sb.append(this.coinProductDesc);
        sb.append(", recommendCoinProduct=");
        sb.append(this.recommendCoinProduct);
        sb.append(", recommendCoinProductTitle=");
        sb.append(this.recommendCoinProductTitle);
        sb.append(", recommendCoinProductDesc=");
        // The last field and the closing parenthesis are added by Concat.build, which returns the
        // finished string.
        return Concat.build(sb, this.recommendCoinProductDesc, ")");
    }
}
