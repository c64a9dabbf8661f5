/*
 * Value holder pairing a purchase token with a payment id. Equality, hash and string form all use
 * both fields, in the style of a Kotlin data class.
 */
package playbilling;

import helpers.KotlinHelpers;

import app.library.Concat;

public final class CachePlayReceipt {
    public final String paymentId;
    public final String purchaseToken;

    public CachePlayReceipt(String purchaseToken, String paymentId) {
        // Both fields reject null at construction, which lets hashCode call hashCode on them
        // without null checks.
        KotlinHelpers.checkNotNullParameter(purchaseToken, "purchaseToken");
        KotlinHelpers.checkNotNullParameter(paymentId, "paymentId");
        this.purchaseToken = purchaseToken;
        this.paymentId = paymentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachePlayReceipt)) {
            return false;
        }
        CachePlayReceipt cachePlayReceipt = (CachePlayReceipt) obj;
        if (!KotlinHelpers.areEqual(this.purchaseToken, cachePlayReceipt.purchaseToken)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.paymentId, cachePlayReceipt.paymentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the token hash plus the id hash. Overflow wraps silently, as usual
        // for Java int arithmetic.
        return this.paymentId.hashCode() + (this.purchaseToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces CachePlayReceipt(purchaseToken=..., paymentId=...) with the raw field values.
        StringBuilder sb = new StringBuilder("CachePlayReceipt(purchaseToken=");
        sb.append(this.purchaseToken);
        sb.append(", paymentId=");
        return Concat.appendStrings(sb, this.paymentId, ")");
    }
}
