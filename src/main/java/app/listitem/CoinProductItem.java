/*
 * List item for a CoinProduct; its label is whatever the product's buildProductKey returns,
 * computed once at construction.
 */
package app.listitem;

import com.lorvarix.comics.presenter.billing.model.CoinProduct;

public final class CoinProductItem extends ComponentBase {
    public final CoinProduct product;

    public CoinProductItem(final CoinProduct product) {
        // buildProductKey is called during construction, so the label is fixed then and does not
        // track later changes to the product.
        super(product.buildProductKey());
        this.product = product;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoinProductItem)) {
            return false;
        }
        CoinProductItem other = (CoinProductItem) obj;

        // Equality and hashCode depend only on the product; the label is not compared.
        return li.d_2.areEqual(product, other.product);
    }

    public final int hashCode() {
        return product.hashCode();
    }

    public final String toString() {
        return "CoinProduct(product=" + product + ")";
    }
}
