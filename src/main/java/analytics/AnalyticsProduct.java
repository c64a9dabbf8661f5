/*
 * Immutable value object describing one purchasable product for analytics, with value-based
 * equality, hashing and a readable string. toBundle flattens it into an Android Bundle, one entry
 * per field keyed by the field's own name, so it can be passed to APIs that take a Bundle. brand
 * and currency are required; name and category may be null.
 */
package analytics;

import android.os.Bundle;

import lang.KotlinSupport;

public final class AnalyticsProduct {
    public final long id;
    public final String name;
    public final String brand;
    public final String category;
    public final int coin;
    public final int bonusCoin;
    public final double price;
    public final String currency;

    public AnalyticsProduct(long id, String name, String brand, String category, int coin, int bonusCoin, double price, String currency) {
        // Only brand and currency are null-checked; hashCode dereferences both without a guard, so
        // it relies on these checks having passed.
        KotlinSupport.checkNotNullParameter(brand, "brand");
        KotlinSupport.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.name = name;
        this.brand = brand;
        this.category = category;
        this.coin = coin;
        this.bonusCoin = bonusCoin;
        this.price = price;
        this.currency = currency;
    }

    /**
     * A null name or category is stored as a null string entry rather than left out of the bundle.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.id);
        bundle.putString("name", this.name);
        bundle.putString("brand", this.brand);
        bundle.putString("category", this.category);
        bundle.putInt("coin", this.coin);
        bundle.putInt("bonusCoin", this.bonusCoin);
        bundle.putDouble("price", this.price);
        bundle.putString("currency", this.currency);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnalyticsProduct)) {
            return false;
        }

        AnalyticsProduct product = (AnalyticsProduct) o;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches the
        // doubleToLongBits values that hashCode uses.
        return id == product.id &&
                KotlinSupport.areEqual(name, product.name) &&
                KotlinSupport.areEqual(brand, product.brand) &&
                KotlinSupport.areEqual(category, product.category) &&
                coin == product.coin &&
                bonusCoin == product.bonusCoin &&
                Double.compare(price, product.price) == 0 &&
                KotlinSupport.areEqual(currency, product.currency);
    }

    @Override
    public final int hashCode() {
        long idBits = id;
        // Folds the 64-bit id into an int by XOR of its two halves; for example id = 4294967297
        // (2^32 + 1) gives 1 ^ 1 = 0 before multiplying by 31.
        int idHash = ((int) (idBits ^ (idBits >>> 32))) * 31;
        String nameValue = name;
        int hashCode = (((((idHash + (nameValue != null ? nameValue.hashCode() : 0)) * 31) + this.brand.hashCode()) * 31 + (this.category != null ? this.category.hashCode() : 0)) * 31 + this.coin) * 31 + this.bonusCoin;
        long doubleToLongBits = Double.doubleToLongBits(this.price);
        int withPrice = ((hashCode * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        return withPrice + this.currency.hashCode();
    }

    @Override
    public final String toString() {
        return "AnalyticsProduct(id=" + id + ", name=" + name + ", brand=" + brand + ", category=" + category + ", coin=" + coin + ", bonusCoin=" + bonusCoin + ", price=" + price + ", currency=" + currency + ")";
    }
}
